/*
 * Supplies the generic navigator with the web-message pieces: a filter from
 * WebMessageFilterCreator, a new service per request, and page and count queries that pass the
 * inherited filter and the command's who value. Results return through the base class's result and
 * count callbacks. Conditions are only stored and returned here; neither query reads them.
 */
package com.galravan.android.subsystem.webmessage.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.webmessage.model.WebMessageServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.webmessage.filter.WebMessageFilter;
import com.galravan.common.client.subsystem.webmessage.filter.WebMessageFilterCreator;
import com.galravan.common.client.subsystem.webmessage.model.WebMessageServiceAsync;

import web.application.entity.WebMessage;

class WebMessageGenericNavigator extends GenericNavigator<WebMessage, WebMessageFilter> implements WebMessageNavigator {

	private Conditions conditions;

	/**
	 * The cast is unchecked, so asking for the wrong Conditions subtype fails with
	 * ClassCastException at the caller's assignment, not here.
	 */
	@SuppressWarnings({ "unchecked" })
	@Override
	public <C extends Conditions> C getConditions() {
		return (C) conditions;
	}

	@Override
	protected void load(int startIndex, int count) {
		newService().find(filter, startIndex, count, getCommand().getWho(), newResultCallback());
		// 可以在这里添加以过滤条件为依据而自定义的数据处理过程代码
	}

	@Override
	protected WebMessageFilter newFilter() {
		return WebMessageFilterCreator.create();
	}

	@Override
	protected WebMessageServiceAsync newService() {
		return WebMessageServiceUtil.newService();
	}

	@Override
	public void setConditions(Conditions conditions) {
		this.conditions = conditions;
	}

	@Override
	protected void updateTotal() {
		// Counting uses the same filter as loading, so the total agrees with the pages.
		newService().findCount(filter, getCommand().getWho(), newCountCallback());
		// 可以在这里添加以过滤条件为依据而自定义的总量刷新处理过程代码
	}
}
