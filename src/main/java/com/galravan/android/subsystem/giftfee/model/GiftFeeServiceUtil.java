/*
 * Service factory that returns a new GiftFeeClientAdapter as the gift fee async service on every
 * call.
 */
package com.galravan.android.subsystem.giftfee.model;

import com.galravan.common.client.subsystem.giftfee.model.GiftFeeServiceAsync;

/**
 * Фабрика сервиса.
 */
public class GiftFeeServiceUtil {
	
	public static GiftFeeServiceAsync newService() {
		return new GiftFeeClientAdapter();
	}

}
