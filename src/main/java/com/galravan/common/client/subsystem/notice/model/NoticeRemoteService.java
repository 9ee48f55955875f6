/*
 * Synchronous contract for Notice entities: load one by id, or find a list and count matches from
 * either a NoticeConditions or a NoticeFilter. Every find and count takes a timeout.
 */
package com.galravan.common.client.subsystem.notice.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.notice.filter.NoticeConditions;
import com.galravan.common.client.subsystem.notice.filter.NoticeFilter;

import web.application.entity.Notice;

public interface NoticeRemoteService extends Model<Notice> {
	/**
	 * Unlike the find and count methods, load declares no checked exception.
	 */
	Notice load(Long id, int deep) ;
	java.util.List<Notice> find(NoticeConditions select, int deep, int sequentialSearch, int timeout) throws Exception;
	java.util.List<Notice> find(NoticeFilter filter, int deep, int sequentialSearch, int timeout) throws Exception;
	int findCount(NoticeConditions selectCount, int timeout) throws Exception;
	int findCount(NoticeFilter filter, int timeout) throws Exception;
	
}
