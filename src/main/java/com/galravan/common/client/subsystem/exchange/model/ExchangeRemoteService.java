/*
 * Declares the synchronous exchange service on top of Model<Exchange>. The paged find and
 * findCount each accept either an ExchangeConditions or an ExchangeFilter, and load fetches one
 * Exchange by Long key. Every method takes an int refresh argument, and all but load declare
 * Exception.
 */
package com.galravan.common.client.subsystem.exchange.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.exchange.filter.ExchangeConditions;
import com.galravan.common.client.subsystem.exchange.filter.ExchangeFilter;

import java.util.List;

import web.application.entity.Exchange;

public interface ExchangeRemoteService extends Model<Exchange> {

	public abstract List<Exchange> find(ExchangeConditions conditions,
			int offset, int limit, int refresh) throws Exception;

	public abstract List<Exchange> find(ExchangeFilter filter,
			int offset, int limit, int refresh) throws Exception;

	public abstract int findCount(ExchangeConditions conditions, int refresh)
			throws Exception;

	public abstract int findCount(ExchangeFilter filter, int refresh)
			throws Exception;

	public abstract Exchange load(Long key,
			int refresh);

}
