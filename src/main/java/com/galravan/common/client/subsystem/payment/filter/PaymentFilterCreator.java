/*
 * Returns a new PaymentGenericFilter on each call, typed as PaymentFilter.
 */
package com.galravan.common.client.subsystem.payment.filter;

public class PaymentFilterCreator {
	
	public static PaymentFilter create(){
		return new PaymentGenericFilter();
	}

}
