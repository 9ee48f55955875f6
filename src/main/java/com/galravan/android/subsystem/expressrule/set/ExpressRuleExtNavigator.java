package com.galravan.android.subsystem.expressrule.set;

/**
 * Extended navigator for rules.
 * 
 */
class ExpressRuleExtNavigator extends ExpressRuleGenericNavigator {

}
