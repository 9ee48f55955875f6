/*
 * Factory returning a new GiftGenericFilter behind the GiftFilter interface on each call.
 */
package com.galravan.common.client.subsystem.gift.filter;

@SuppressWarnings("all")
public class GiftFilterCreator {
	
	public static GiftFilter create() {
		return new GiftGenericFilter();
	}
}
