/*
 * Fetches credit pages and their total count from the credit service. Each query uses the
 * inherited filter and the who value of the navigator's command. load asks for one page at the
 * given offset and limit, updateTotal asks for the count, and the results go to callbacks from the
 * base navigator. A command must be set before either runs.
 */
package com.galravan.android.subsystem.credit.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.credit.model.CreditServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.credit.filter.CreditFilter;
import com.galravan.common.client.subsystem.credit.filter.CreditFilterCreator;
import com.galravan.common.client.subsystem.credit.model.CreditServiceAsync;

import web.application.entity.Credit;

/**
 * 
 * 普通积分集合实体浏览器
 * 
 */
class CreditGenericNavigator extends
		GenericNavigator<Credit, CreditFilter> implements CreditNavigator {

	private Conditions conditions;

	/**
	 * The unchecked cast lets each caller choose the type; a mismatch fails where the result is
	 * assigned.
	 */
	@SuppressWarnings("unchecked")
	public <C extends Conditions> C getConditions() {
		return (C) conditions;
	}

	protected void load(int offset, int limit) {
		newService().find(filter, offset, limit, getCommand().getWho(),
				newResultCallback());
	}

	protected CreditFilter newFilter() {
		return CreditFilterCreator.create();
	}

	protected CreditServiceAsync newService() {
		return CreditServiceUtil.newService();
	}

	public void setConditions(Conditions conditions) {
		this.conditions = conditions;
	}

	protected void updateTotal() {
		newService().findCount(filter, getCommand().getWho(),
				newCountCallback());
	}

}
