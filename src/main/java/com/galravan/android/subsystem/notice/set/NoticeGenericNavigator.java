/*
 * Supplies the notice-specific parts of the generic navigator, with the filter coming from
 * NoticeFilterCreator. Each page load or total count asks a new service adapter, using the
 * inherited filter and the who value of the command, so a command must be set before loading.
 * Conditions are only stored and returned, and neither query reads them.
 */
package com.galravan.android.subsystem.notice.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.notice.model.NoticeServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.notice.filter.NoticeFilter;
import com.galravan.common.client.subsystem.notice.filter.NoticeFilterCreator;
import com.galravan.common.client.subsystem.notice.model.NoticeServiceAsync;

import web.application.entity.Notice;

/**
 * NoticeNavigator 實現。
 * 
 */
class NoticeGenericNavigator extends GenericNavigator<Notice, NoticeFilter> implements NoticeNavigator {

	
	private Conditions conditions;
	
	@SuppressWarnings("unchecked")
	@Override
	public <C extends Conditions> C getConditions() {
		// The cast is unchecked, so a caller that asks for the wrong Conditions type gets a
		// ClassCastException at its own assignment.
		return (C) conditions;
	}
	
	/**
	 * Call find(filter,offset,limit,who,callback).
	 */
	@Override
	protected void load(int offset, int limit) {
		newService().find(filter, offset, limit, getCommand().getWho(), newResultCallback());
	}

	@Override
	protected NoticeFilter newFilter() {
		return NoticeFilterCreator.create();
	}
	
	@Override
	protected NoticeServiceAsync newService() {
		return NoticeServiceUtil.newService();
	}

	@Override
	public void setConditions(Conditions conditions) {
		this.conditions = conditions;
	}
	
	/**
	 * Call findCount(filter,who,callback).
	 */
	@Override
	protected void updateTotal() {
		newService().findCount(filter, getCommand().getWho(), newCountCallback());
	}
	
}
