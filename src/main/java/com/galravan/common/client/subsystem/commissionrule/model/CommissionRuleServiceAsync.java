package com.galravan.common.client.subsystem.commissionrule.model;

/**
 * 
 * 提成规则模型远程服务(异步代理)
 * 
 */
public interface CommissionRuleServiceAsync extends
		CommissionRuleRemoteServiceAsync {
	
	

}
