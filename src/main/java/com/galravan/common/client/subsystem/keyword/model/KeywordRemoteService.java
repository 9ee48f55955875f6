/*
 * Synchronous contract for Keyword entities: load one by id, or find a list and count matches from
 * either a KeywordConditions or a KeywordFilter. Every find and count takes a timeout.
 */
package com.galravan.common.client.subsystem.keyword.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.keyword.filter.KeywordConditions;
import com.galravan.common.client.subsystem.keyword.filter.KeywordFilter;

import web.application.entity.Keyword;

public interface KeywordRemoteService extends Model<Keyword> {
	/**
	 * Unlike the find and count methods, load declares no checked exception.
	 */
	Keyword load(Long id, int deep) ;
	java.util.List<Keyword> find(KeywordConditions select, int deep, int sequentialSearch, int timeout) throws Exception;
	java.util.List<Keyword> find(KeywordFilter filter, int deep, int sequentialSearch, int timeout) throws Exception;
	int findCount(KeywordConditions selectCount, int timeout) throws Exception;
	int findCount(KeywordFilter filter, int timeout) throws Exception;
	
}
