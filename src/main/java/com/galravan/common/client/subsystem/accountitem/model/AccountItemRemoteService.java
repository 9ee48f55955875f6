package com.galravan.common.client.subsystem.accountitem.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.accountitem.filter.AccountItemConditions;
import com.galravan.common.client.subsystem.accountitem.filter.AccountItemFilter;

import java.util.List;

import web.application.entity.AccountItem;

/**
* 用户账务记录
*/

public interface AccountItemRemoteService extends Model<AccountItem> {
	/**
	* 根据实体ID（接口参数）获取用户账务记录
	* @param objectId ID
	* @return 用户账务记录
	*/
	AccountItem load(Long objectId, int domain);

	/**
	* 查询用户账务记录
	* @param filter 查询过滤器
	* @param offset 分页信息（偏移值）
	* @param limit 分页信息（限制值）
	* @return 用户账务记录的列表
	*/
	List<AccountItem> find(AccountItemFilter filter,  int offset, int limit, int domain)throws Exception;

	/**
	* 查询用户账务记录
	* @param conditions where语句的条件
	* @param offset,limit 分页信息
	*/
	List<AccountItem> find(AccountItemConditions conditions,    int offset,  int limit, int domain)throws Exception;

	/**
	* 查找用户账务记录的数量
	* @param filter 查询过滤器
	* @return 数量
	*/
	int findCount(AccountItemFilter filter,  int domain)throws Exception;

	/**
	* 查找用户账务记录的数量
	* @param conditions where语句的条件
	* @return 查找用户账务记录的数量
	*/
	int findCount(AccountItemConditions conditions,  int domain)throws Exception;

}
