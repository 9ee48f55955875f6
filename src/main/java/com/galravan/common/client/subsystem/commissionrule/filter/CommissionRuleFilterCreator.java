/*
 * Factory whose create() returns a new CommissionRuleGenericFilter on each call, typed as the
 * interface.
 */
package com.galravan.common.client.subsystem.commissionrule.filter;

/**
 * 
 * 提成规则过滤器创建类
 * 
 */
public class CommissionRuleFilterCreator {

	/**
	 * 创建提成规则过滤器对象
	 * 
	 * @return 提成规则过滤器对象
	 */
	public static CommissionRuleFilter create() {
		return new CommissionRuleGenericFilter();
	}

}
