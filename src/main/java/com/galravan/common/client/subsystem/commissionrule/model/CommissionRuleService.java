package com.galravan.common.client.subsystem.commissionrule.model;

/**
 * 
 * 提成规则模型远程服务
 * 
 */
public interface CommissionRuleService extends CommissionRuleRemoteService {

	
	
}
