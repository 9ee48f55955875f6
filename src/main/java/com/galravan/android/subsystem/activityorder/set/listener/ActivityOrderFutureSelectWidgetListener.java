/*
 * Callback receiving a chosen dining type and day from a selection widget, or its cancellation.
 */
package com.galravan.android.subsystem.activityorder.set.listener;

import web.application.entity.DiningType;

public interface ActivityOrderFutureSelectWidgetListener {
	
	void onSubmit(DiningType diningType, int day);

	void onCancel();
}
