/*
 * Declares the synchronous remote contract for AdPrice records on top of Model. It offers paged
 * lookup by either a conditions object or a filter, a matching count for each, and a single-record
 * load by id, and every one of these calls also takes an int mode.
 */
package com.galravan.common.client.subsystem.adprice.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.adprice.filter.AdPriceConditions;
import com.galravan.common.client.subsystem.adprice.filter.AdPriceFilter;

import web.application.entity.AdPrice;

public interface AdPriceRemoteService extends Model<AdPrice> {

    public abstract java.util.List<AdPrice> find(AdPriceConditions conditions, int offset, int limit, int mode) throws Exception;

    public abstract java.util.List<AdPrice> find(AdPriceFilter filter, int offset, int limit, int mode) throws Exception;

    public abstract int findCount(AdPriceConditions conditions, int mode) throws Exception;

    public abstract int findCount(AdPriceFilter filter, int mode) throws Exception;

    public abstract AdPrice load(java.lang.Long id, int mode);

}
