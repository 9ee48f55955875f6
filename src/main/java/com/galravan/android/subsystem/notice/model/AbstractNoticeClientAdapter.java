/*
 * Adapts the asynchronous notice service interface onto the shared client adapter. Each find and
 * findCount overload passes its arguments unchanged to the inherited helper for conditions or
 * filters. The two parse methods turn JSON response text into notice objects, and getServiceType
 * reports NoticeService to the base class.
 */
package com.galravan.android.subsystem.notice.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.notice.filter.NoticeConditions;
import com.galravan.common.client.subsystem.notice.filter.NoticeFilter;
import com.galravan.common.client.subsystem.notice.model.NoticeService;
import com.galravan.common.client.subsystem.notice.model.NoticeServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Notice;

abstract class AbstractNoticeClientAdapter extends AbstractClientAdapter<Notice> implements NoticeServiceAsync {

	/**
	 * Delegates to findByConditions.
	 */
	@Override
	public void find(NoticeConditions conditions, int offset, int limit, int who, AsyncCallback<List<Notice>> callback) {
		findByConditions(conditions, offset, limit, who, callback);
	}
	
	/**
	 * Delegates to findByFilter.
	 */
	@Override
	public void find(NoticeFilter filter, int offset, int limit, int who, AsyncCallback<List<Notice>> callback) {
		findByFilter(filter, offset, limit, who, callback);
	}
	
	/**
	 * Delegates to findCountByConditions.
	 */
	@Override
	public void findCount(NoticeConditions conditions, int who, AsyncCallback<Integer> callback) {
		findCountByConditions(conditions, who, callback);
	}
	
	/**
	 * Delegates to findCountByFilter.
	 */
	@Override
	public void findCount(NoticeFilter filter, int who, AsyncCallback<Integer> callback) {
		findCountByFilter(filter, who, callback);
	}
	
	@Override
	protected List<Notice> parseEntities(String response) {
	    // The anonymous TargetType subclass keeps the List<Notice> type argument at runtime, which
	    // a class literal cannot express because of erasure, so the parser learns the element
	    // type.
	    return Json.newInstance().fromJson(response, new TargetType<List<Notice>>() {}.getType());
	}
	
	@Override
	protected Notice parseEntity(String response) {
	    return Json.newInstance().fromJson(response, Notice.class);
	}
	
	@Override
	protected Class<?> getServiceType() {
		return NoticeService.class;
	}

}
