/*
 * Declares synchronous Payment lookups. find and findCount each have one overload taking
 * PaymentConditions and one taking PaymentFilter, and load fetches a payment by id. Every method
 * takes maxDepth, and only load declares no checked exception.
 */
package com.galravan.common.client.subsystem.payment.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.payment.filter.PaymentConditions;
import com.galravan.common.client.subsystem.payment.filter.PaymentFilter;

import java.util.List;

import web.application.entity.Payment;

public interface PaymentRemoteService extends Model<Payment> {

	List<Payment> find(PaymentConditions conditions, int first, int length, int maxDepth) throws Exception;

	int findCount(PaymentConditions conditions, int maxDepth) throws Exception;
	
	List<Payment> find(PaymentFilter filter, int first, int length, int maxDepth) throws Exception;

	int findCount(PaymentFilter filter, int maxDepth) throws Exception;

	Payment load(Long id, int maxDepth);
	
}
