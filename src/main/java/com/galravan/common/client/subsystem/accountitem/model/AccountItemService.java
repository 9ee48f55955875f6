package com.galravan.common.client.subsystem.accountitem.model;

import java.util.List;

import web.application.entity.AccountItem;

/**
 * Adds a total list and queries by record type and time. findByTimeCount takes the same type and
 * time as findByTime, which gives the total for paging.
 */
public interface AccountItemService extends AccountItemRemoteService {
	// list
	public List<AccountItem> findRecordTotal(int offset, int limit);

	// for select
	public java.lang.String removeSelectItem(int domainFlag, AccountItem object);

	/**
	 * 根据时间和账务类型查询集合
	 * 
	 * @param type   账务类型
	 * @param time   时间
	 * @param offset 分页
	 * @param limit  分页
	 */
	public List<AccountItem> findByTime(int type, int time, int offset, int limit);

	/**
	 * 根据时间和账务类型查询总数
	 * 
	 * @param type   账务类型
	 * @param time   时间
	 */
	public int findByTimeCount(int type, int time);

}
