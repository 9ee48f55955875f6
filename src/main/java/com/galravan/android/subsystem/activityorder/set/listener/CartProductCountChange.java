/*
 * Callback reporting an operation, identified by operationId, on the item at a list position.
 */
package com.galravan.android.subsystem.activityorder.set.listener;

public interface CartProductCountChange {

	public void onChange(int position, int operationId);

}
