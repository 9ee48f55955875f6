/*
 * Declares two parameterless callbacks that an order item selection handler implements.
 */
package com.galravan.android.subsystem.orderitem.set.listener;

public interface OrderItemSelectListener {
	public void onOperation();
	public void onCall();
}
