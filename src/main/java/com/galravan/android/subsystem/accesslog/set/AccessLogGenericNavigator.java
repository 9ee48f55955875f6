/*
 * Loads access logs through the async service using the filter created by newFilter and the
 * command's who. load fetches one page, and updateTotal fetches the count, each with a callback
 * supplied by the generic base. Conditions are only stored and returned, and they take no part in
 * either query.
 */
package com.galravan.android.subsystem.accesslog.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.accesslog.model.AccessLogServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.accesslog.filter.AccessLogFilter;
import com.galravan.common.client.subsystem.accesslog.filter.AccessLogFilterCreator;
import com.galravan.common.client.subsystem.accesslog.model.AccessLogServiceAsync;

import web.application.entity.AccessLog;

class AccessLogGenericNavigator extends GenericNavigator<AccessLog, AccessLogFilter> implements AccessLogNavigator {

	private Conditions conditions;

	@SuppressWarnings("unchecked")
	@Override
	public <C extends Conditions> C getConditions() {
		// The cast is unchecked, so asking for the wrong type fails with ClassCastException at the
		// caller's assignment and not here.
		return (C) conditions;
	}

	@Override
	protected void load(int offset, int length) {
		// A fresh service is created for every page request.
		newService().find(filter, offset, length, getCommand().getWho(), newResultCallback());
	}

	@Override
	protected AccessLogFilter newFilter() {
		return AccessLogFilterCreator.create();
	}

	@Override
	protected AccessLogServiceAsync newService() {
		return AccessLogServiceUtil.newService();
	}

	@Override
	public void setConditions(Conditions condition) {
		conditions = condition;
	}

	@Override
	protected void updateTotal() {
		newService().findCount(filter, getCommand().getWho(), newCountCallback());
	}

}
