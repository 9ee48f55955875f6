/*
 * Empty, deprecated marker for conditions; it adds nothing to the Conditions interface.
 */
package com.galravan.android.subsystem.commissionrule.set;

import com.galravan.common.client.core.Conditions;

@Deprecated
public class CommissionRuleConditions implements Conditions {
	
}
