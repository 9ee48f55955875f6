/*
 * Factory that returns a new FeeRuleClientAdapter, typed as FeeRuleServiceAsync, on each
 * newService call.
 */
package com.galravan.android.subsystem.feerule.model;

import com.galravan.common.client.subsystem.feerule.model.FeeRuleServiceAsync;

/**
 * FeeRuleService 代理工具类
 * 
 */
public class FeeRuleServiceUtil {

	public static FeeRuleServiceAsync newService() {
		return new FeeRuleClientAdapter();
	}

}
