/*
 * Concrete order item set activity; all behavior comes from AbstractOrderItemSetActivity.
 */
package com.galravan.android.subsystem.orderitem.activity;

public class OrderItemSetActivity extends AbstractOrderItemSetActivity {

}
