/*
 * Concrete single-payment activity; all of its behaviour comes from its abstract base.
 */
package com.galravan.android.subsystem.payment.activity;

public class PaymentActivity extends AbstractPaymentActivity {

}
