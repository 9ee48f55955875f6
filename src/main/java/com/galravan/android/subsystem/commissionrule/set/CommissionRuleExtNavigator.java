/*
 * Subclass of the generic navigator that overrides nothing, so it behaves the same way.
 */
package com.galravan.android.subsystem.commissionrule.set;

class CommissionRuleExtNavigator extends CommissionRuleGenericNavigator {

}
