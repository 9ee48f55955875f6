/*
 * Conditions type for point rules with no fields and a no-argument constructor.
 */
package com.galravan.common.client.subsystem.pointrule.filter;

import com.galravan.common.client.core.Conditions;

public class PointRuleConditions implements Conditions {

	public PointRuleConditions() {
		super();
	}

}
