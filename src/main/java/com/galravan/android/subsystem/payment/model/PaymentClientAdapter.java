/*
 * Concrete payment client adapter that adds nothing to its abstract base.
 */
package com.galravan.android.subsystem.payment.model;

class PaymentClientAdapter extends AbstractPaymentClientAdapter {

}
