package com.galravan.android.subsystem.activityorderitem.set.listener;

/**
 * Every callback here reports back to the screen that hosts the row list.
 */
public interface ActivityOrderItemSelectListener {
	
	/**
	 * 列表操作
	 */
	void onOperation(int position, int operation, int immediately, int complex, double arborigenEntity);
	
	
	
	/**
	 * Unlike onOperation, this carries no row position or values.
	 */
	void onCall();
	
}
