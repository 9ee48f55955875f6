/*
 * Concrete order activity; all its behaviour comes from AbstractOrderActivity.
 */
package com.galravan.android.subsystem.order.activity;

public class OrderActivity extends AbstractOrderActivity {
	
}
