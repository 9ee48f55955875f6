package com.galravan.common.client.subsystem.usercredit.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

import java.util.Date;

import web.application.entity.Credit;
import web.application.entity.User;

/**
 * 用户诚信记录过滤器
 * @see web.application.entity.UserCredit
 */
public interface UserCreditFilter extends Filter {

	/**
	 * 申请时间
	 * @return
	 */
	Condition<Date> getApplicationTime();

	/**
	 * 验证是否可用
	 * @return
	 */
	Condition<Boolean> getAvailable();

	/**
	 * 可用时间
	 * @return
	 */
	Condition<Date> getAvailableTime();

	/**
	 * 验证代码
	 * @return
	 */
	Condition<Credit> getCredit();

	/**
	 * 文字描述
	 * @return
	 */
	Condition<String> getDescription();

	/**
	 * Icon
	 * @return
	 */
	Condition<String> getIcon();

	/**
	 * Condition on the record's own id.
	 */
	Condition<Long> getId();

	/**
	 * 分值
	 * @return
	 */
	Condition<Double> getScore();

	/**
	 * Condition on the owning user. The generic filter matches it by the user's id.
	 */
	Condition<User> getUser();

	/**
	 * Redeclared only for documentation. Every object already inherits toString, so implementors
	 * are not forced to override it.
	 */
	@Override
	String toString();

}
