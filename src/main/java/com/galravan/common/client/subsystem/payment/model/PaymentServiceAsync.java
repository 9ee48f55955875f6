/*
 * Extends PaymentRemoteServiceAsync unchanged, so it has the same callback methods.
 */
package com.galravan.common.client.subsystem.payment.model;

public interface PaymentServiceAsync extends PaymentRemoteServiceAsync {

}
