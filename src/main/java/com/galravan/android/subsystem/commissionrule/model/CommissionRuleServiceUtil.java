/*
 * Factory for the commission-rule service; each call returns a new client adapter rather than a
 * shared one.
 */
package com.galravan.android.subsystem.commissionrule.model;

import com.galravan.common.client.subsystem.commissionrule.model.CommissionRuleServiceAsync;

public class CommissionRuleServiceUtil {
	
	public static CommissionRuleServiceAsync newService() {
		return new CommissionRuleClientAdapter();
	}
	
}
