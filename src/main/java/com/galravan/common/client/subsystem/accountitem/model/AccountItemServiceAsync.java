package com.galravan.common.client.subsystem.accountitem.model;

import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.AccountItem;

/**
 * Async form of AccountItemService. Its methods mirror that interface one to one with a trailing
 * callback, so both must change together.
 */
public interface AccountItemServiceAsync extends AccountItemRemoteServiceAsync {
	public void findRecordTotal(int offset, int limit, AsyncCallback<List<AccountItem>> callback);

	// for Select
	public void removeSelectItem(int domainFlag, AccountItem object, AsyncCallback<java.lang.String> callback);

	/**
	 * 根据时间和账务类型查询集合
	 * 
	 * @param type     账务类型
	 * @param time     时间
	 * @param offset   分页
	 * @param limit    分页
	 * @param callback 回调
	 */
	public void findByTime(int type, int time, int offset, int limit, AsyncCallback<List<AccountItem>> callback);

	/**
	 * 根据时间和账务类型查询总数
	 * 
	 * @param type     账务类型
	 * @param time     时间
	 * @param callback 回调
	 */
	public void findByTimeCount(int type, int time, AsyncCallback<Integer> callback);

}
