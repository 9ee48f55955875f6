package com.galravan.common.client.subsystem.accountitem.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

import java.util.Date;

import web.application.entity.Account;
import web.application.entity.User;

/**
 * Query conditions for account records, one per field. get_account_user is the exception: it
 * matches the owner of the record's account rather than a column of the record itself.
 */
public interface AccountItemFilter extends Filter {
	
	@Override
	String toString();
	
	
	/**
	* @return id
	*/
	public Condition<Long> getId();

	/**
	* 账户表的外键
	* @return account
	*/
	public Condition<Account> getAccount();

	/**
	* 名称
	* @return name
	*/
	public Condition<String> getName();

	/**
	* 类型
	* @return type
	*/
	public Condition<Integer> getType();

	/**
	* 记录的当前状态
	* @return status
	*/
	public Condition<Integer> getStatus();

	/**
	* 变动金额
	* @return amount
	*/
	public Condition<Double> getAmount();

	/**
	* 记录描述
	* @return description
	*/
	public Condition<String> getDescription();

	/**
	* 备注
	* @return remark
	*/
	public Condition<String> getRemark();

	/**
	* 关联的对象的类型
	* @return targetType
	*/
	public Condition<String> getTargetType();

	/**
	* 关联对象ID
	* @return targetId
	*/
	public Condition<String> getTargetId();

	/**
	* 记录的日志
	* @return log
	*/
	public Condition<String> getLog();

	/**
	* 创建时间
	* @return creationTime
	*/
	public Condition<Date> getCreationTime();

	/**
	* 更新时间
	* @return updateTime
	*/
	public Condition<Date> getUpdateTime();

	/**
	* 账户拥有者
	* @return account_user
	*/
	public Condition<User> get_account_user();

}
