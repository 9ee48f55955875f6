/*
 * Concrete order item activity; all behavior comes from AbstractOrderItemActivity.
 */
package com.galravan.android.subsystem.orderitem.activity;

public class OrderItemActivity extends AbstractOrderItemActivity {

}
