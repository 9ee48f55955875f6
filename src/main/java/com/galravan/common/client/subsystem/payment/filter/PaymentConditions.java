/*
 * Empty Conditions implementation that the Payment service find and findCount overloads take as a
 * parameter type.
 */
package com.galravan.common.client.subsystem.payment.filter;

import com.galravan.common.client.core.Conditions;

public class PaymentConditions implements Conditions {
	
}
