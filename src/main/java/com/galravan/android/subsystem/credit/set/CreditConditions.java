/*
 * Carries no fields; a bare Conditions value that credit navigators can store.
 */
package com.galravan.android.subsystem.credit.set;

import com.galravan.common.client.core.Conditions;

/**
 * 
 * 积分实体集合筛选条件
 * 
 */
public class CreditConditions implements Conditions {

	public CreditConditions() {
		super();
	}

}
