/*
 * Declares the synchronous history-ad operations on top of the shared Model contract. These are
 * paged and ordered searches driven by either a HistoryAdConditions or a HistoryAdFilter, a
 * matching count for each of the two, and a single load by id.
 */
package com.galravan.common.client.subsystem.historyad.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.historyad.filter.HistoryAdConditions;
import com.galravan.common.client.subsystem.historyad.filter.HistoryAdFilter;

import java.util.List;

import web.application.entity.HistoryAd;

public interface HistoryAdRemoteService extends Model<HistoryAd>{

	List<HistoryAd> find(HistoryAdConditions conditions, int offset, int limit,
			int order) throws Exception;

	List<HistoryAd> find(HistoryAdFilter filter, int offset, int limit,
			int order) throws Exception;

	int findCount(HistoryAdConditions conditions, int condition) throws Exception;

	int findCount(HistoryAdFilter filter, int condition) throws Exception;

	HistoryAd load(Long id, int condition);

}
