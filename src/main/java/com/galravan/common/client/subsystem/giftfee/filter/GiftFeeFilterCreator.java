/*
 * Factory that returns a new GiftFeeGenericFilter behind the GiftFeeFilter interface.
 */
package com.galravan.common.client.subsystem.giftfee.filter;

public class GiftFeeFilterCreator {
	
	public static GiftFeeFilter create() {
		return new GiftFeeGenericFilter();
	}

}
