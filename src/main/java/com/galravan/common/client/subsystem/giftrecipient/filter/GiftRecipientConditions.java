/*
 * Empty Conditions implementation with no state and no methods of its own.
 */
package com.galravan.common.client.subsystem.giftrecipient.filter;

import com.galravan.common.client.core.Conditions;

public class GiftRecipientConditions implements Conditions {

	
	
}
