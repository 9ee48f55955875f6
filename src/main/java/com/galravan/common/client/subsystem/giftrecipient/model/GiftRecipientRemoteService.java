/*
 * Declares the synchronous remote operations for gift recipients on top of Model. They load one
 * recipient by id, and find or count recipients selected either by a GiftRecipientConditions or by
 * a GiftRecipientFilter. The fetch argument accompanies every load and find call.
 */
package com.galravan.common.client.subsystem.giftrecipient.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.giftrecipient.filter.GiftRecipientConditions;
import com.galravan.common.client.subsystem.giftrecipient.filter.GiftRecipientFilter;

import java.util.List;

import web.application.entity.GiftRecipient;

public interface GiftRecipientRemoteService extends Model<GiftRecipient> {
	
	public GiftRecipient load(java.lang.Long id, int fetch);

	public List<GiftRecipient> find(GiftRecipientConditions c, int start, int count, int fetch) throws Exception;
	
	public List<GiftRecipient> find(GiftRecipientFilter filter, int start, int count, int fetch) throws Exception;
	
	public int findCount(GiftRecipientConditions c, int count) throws Exception;
	
	public int findCount(GiftRecipientFilter filter, int count) throws Exception;
	
}
