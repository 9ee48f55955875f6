/*
 * Declares the gift lookup service on top of Model<Gift>: a paged find and a matching findCount,
 * each offered once for a GiftFilter and once for GiftConditions, plus load of a single gift by
 * id. Every method also takes an objectContext integer.
 */
package com.galravan.common.client.subsystem.gift.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.gift.filter.GiftConditions;
import com.galravan.common.client.subsystem.gift.filter.GiftFilter;

import java.util.List;

import web.application.entity.Gift;

@SuppressWarnings("all")
public interface GiftRemoteService extends Model<Gift> {
	
    List<Gift> find(GiftFilter filter, int offset, int maxResult, int objectContext) throws Exception;

    int findCount(GiftFilter filter, int objectContext) throws Exception;

    List<Gift> find(GiftConditions conditions, int offset, int maxResult, int objectContext) throws Exception;

    int findCount(GiftConditions conditions, int objectContext) throws Exception;

    Gift load(Long id, int objectContext);

}
