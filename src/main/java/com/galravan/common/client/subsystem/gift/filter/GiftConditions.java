/*
 * Empty Conditions implementation; GiftRemoteService accepts it as search criteria.
 */
package com.galravan.common.client.subsystem.gift.filter;

import com.galravan.common.client.core.Conditions;

public class GiftConditions implements Conditions {
	
}
