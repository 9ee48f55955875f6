/*
 * Adds nothing to the generic order-item navigator.
 */
package com.galravan.android.subsystem.orderitem.set;

class OrderItemExtNavigator extends OrderItemGenericNavigator {

}
