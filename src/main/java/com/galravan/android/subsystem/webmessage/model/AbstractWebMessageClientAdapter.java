/*
 * Adapts the asynchronous web-message service interface to the shared client adapter base. Each
 * find and findCount overload passes its arguments unchanged to the matching base helper, picked
 * by whether a conditions object or a filter is given. getServiceType tells the base which service
 * to address. The two parse methods turn a JSON response string into a list of messages or into
 * one message.
 */
package com.galravan.android.subsystem.webmessage.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.webmessage.filter.WebMessageConditions;
import com.galravan.common.client.subsystem.webmessage.filter.WebMessageFilter;
import com.galravan.common.client.subsystem.webmessage.model.WebMessageService;
import com.galravan.common.client.subsystem.webmessage.model.WebMessageServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.WebMessage;

abstract class AbstractWebMessageClientAdapter extends AbstractClientAdapter<WebMessage> implements WebMessageServiceAsync {

	@Override
	public void find(WebMessageConditions conditions, int start, int perPageCount, int who,
			final AsyncCallback<List<WebMessage>> callback) {
		// Paging arguments pass through as given; the base helper decides how start and
		// perPageCount reach the service.
		findByConditions(conditions, start, perPageCount, who, callback);
	}

	@Override
	public void find(WebMessageFilter filter, int start, int perPageCount, int who,
			final AsyncCallback<List<WebMessage>> callback) {
		findByFilter(filter, start, perPageCount, who, callback);
		// 可以在这里添加自定义的数据处理过程代码
	}

	@Override
	public void findCount(WebMessageConditions conditions, int who,final AsyncCallback<Integer> callback) {
		findCountByConditions(conditions, who, callback);
	}


	@Override
	public void findCount(WebMessageFilter filter, int who,final AsyncCallback<Integer> callback) {
		findCountByFilter(filter, who, callback);
		// 可以在这里添加自定义的数据处理过程代码
	}

	@Override
	protected Class<?> getServiceType() {
		return WebMessageService.class;
	}


	@Override
	protected List<WebMessage> parseEntities(String result){
		// The anonymous TargetType subclass captures the generic List<WebMessage> type, which a
		// plain class literal cannot express, so list elements are read back as WebMessage
		// objects.
		return Json.newInstance().fromJson(result, new TargetType<List<WebMessage>>() {
		}.getType());
	}

	@Override
	protected WebMessage parseEntity(String result){
		// A single object uses a plain class literal, since no generic type is involved.
		return Json.newInstance().fromJson(result, WebMessage.class);
	}



}
