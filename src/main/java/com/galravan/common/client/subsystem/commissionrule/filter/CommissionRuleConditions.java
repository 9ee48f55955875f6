package com.galravan.common.client.subsystem.commissionrule.filter;

import com.galravan.common.client.core.Conditions;

/**
 * 提成规则查询条件封装类
 * 
 */

public class CommissionRuleConditions implements Conditions {

	


}
