/*
 * Empty Conditions implementation with only a no-argument constructor and no state.
 */
package com.galravan.common.client.subsystem.giftfee.filter;

import com.galravan.common.client.core.Conditions;

public class GiftFeeConditions implements Conditions {

	public GiftFeeConditions() {
	}

}
