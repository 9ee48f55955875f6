/*
 * Each call to create returns a new ExpressRuleGenericFilter, so filters never share Condition
 * state.
 */
package com.galravan.common.client.subsystem.expressrule.filter;

/**
 * 过滤器对象创建类
 */
public class ExpressRuleFilterCreator {

	/**
	 * 创建过滤器
	 */
	public static ExpressRuleFilter create() {
		return new ExpressRuleGenericFilter();
	}
}
