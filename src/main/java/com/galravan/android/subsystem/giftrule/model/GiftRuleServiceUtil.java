/*
 * Hands out GiftRule async services to controllers and navigators.
 */
package com.galravan.android.subsystem.giftrule.model;

import com.galravan.common.client.subsystem.giftrule.model.GiftRuleServiceAsync;

public class GiftRuleServiceUtil {

	/**
	 * Every call builds a new adapter, so no service instance is shared.
	 */
	public static GiftRuleServiceAsync newService() {
		return new GiftRuleClientAdapter();
	}

}
