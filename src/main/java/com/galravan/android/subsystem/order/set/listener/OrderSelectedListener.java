/*
 * Receives a chosen date range, age flag and tab, or a cancellation.
 */
package com.galravan.android.subsystem.order.set.listener;

import java.util.Date;

public interface OrderSelectedListener {
	
	void onSubmit(Date startDate, Date endDate, boolean isOlder,int selectedTab);
	
	void onCancel();
	

}
