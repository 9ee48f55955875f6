/*
 * Callback for raising or lowering a product's buy count by a given number.
 */
package com.galravan.android.subsystem.product.listener;

public interface BuyProductCountListener {
	
	public void addCount(int num);
	
	public void cutCount(int num);
	
}
