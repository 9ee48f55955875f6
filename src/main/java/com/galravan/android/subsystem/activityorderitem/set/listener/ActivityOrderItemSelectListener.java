package com.galravan.android.subsystem.activityorderitem.set.listener;

/**
 * Every callback here reports back to the screen that hosts the row list.
 */
public interface ActivityOrderItemSelectListener {
	
	/**
	 * 列表操作
	 */
	void onOperation(int who, int status, int sellerintent, int buyerintent, double evaluation);
	
	
	
	/**
	 * Unlike onOperation, this carries no role or values.
	 */
	void onCall();
	
}
