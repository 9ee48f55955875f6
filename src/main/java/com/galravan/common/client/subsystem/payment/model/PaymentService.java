/*
 * Extends PaymentRemoteService unchanged, so it has the same methods.
 */
package com.galravan.common.client.subsystem.payment.model;

public interface PaymentService extends PaymentRemoteService {

}
