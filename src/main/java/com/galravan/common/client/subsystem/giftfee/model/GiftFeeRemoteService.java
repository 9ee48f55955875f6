/*
 * Synchronous service contract for GiftFee entities on top of Model. It lists and counts matches
 * either by GiftFeeConditions or by GiftFeeFilter, pages lists by offset and count, and loads one
 * entity by id. Every call also takes an integer mode whose meaning the implementation defines.
 */
package com.galravan.common.client.subsystem.giftfee.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.giftfee.filter.GiftFeeConditions;
import com.galravan.common.client.subsystem.giftfee.filter.GiftFeeFilter;

import java.util.List;

import web.application.entity.GiftFee;

public interface GiftFeeRemoteService extends Model<GiftFee> {

	public abstract List<GiftFee> find(GiftFeeConditions conditions,
			int offset, int count, int mode) throws Exception;

	public abstract List<GiftFee> find(GiftFeeFilter filter, int offset,
			int count, int mode) throws Exception;

	public abstract int findCount(GiftFeeConditions conditions, int mode)
			throws Exception;

	public abstract int findCount(GiftFeeFilter filter, int mode)
			throws Exception;

	public abstract GiftFee load(Long id, int mode);

}
