/*
 * Navigator subclass that inherits all behaviour from the generic order-trace navigator.
 */
package com.galravan.android.subsystem.ordertrace.set;

class OrderTraceExtNavigator extends OrderTraceGenericNavigator {

}
