/*
 * Factory returning a new GiftRecipientGenericFilter typed as GiftRecipientFilter.
 */
package com.galravan.common.client.subsystem.giftrecipient.filter;

public class GiftRecipientFilterCreator {


	public static GiftRecipientFilter create() {
		return new GiftRecipientGenericFilter();
	}

}
