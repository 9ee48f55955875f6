/*
 * Factory whose create returns a new UserCreditGenericFilter, typed as UserCreditFilter, on each
 * call, so each caller gets its own instance.
 */
package com.galravan.common.client.subsystem.usercredit.filter;

/**
 * 用户诚信记录过滤器创建器
 */
public class UserCreditFilterCreator {

	public static UserCreditFilter create() {
		return new UserCreditGenericFilter();
	}

}
