/*
 * Factory whose create method returns a new PointRuleGenericFilter typed as PointRuleFilter.
 */
package com.galravan.common.client.subsystem.pointrule.filter;

public class PointRuleFilterCreator {

	public static PointRuleFilter create() {
		return new PointRuleGenericFilter();
	}

}
