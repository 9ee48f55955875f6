/*
 * Subclass of the generic payment navigator that changes nothing.
 */
package com.galravan.android.subsystem.payment.set;

class PaymentExtNavigator extends PaymentGenericNavigator {

}
