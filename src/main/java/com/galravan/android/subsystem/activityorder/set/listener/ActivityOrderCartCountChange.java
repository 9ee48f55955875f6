/*
 * Callback reporting that the count at a list position changed from oldCount to newCount.
 */
package com.galravan.android.subsystem.activityorder.set.listener;

public interface ActivityOrderCartCountChange {

	public void onChange(int position,int oldCount,int newCount);

}
