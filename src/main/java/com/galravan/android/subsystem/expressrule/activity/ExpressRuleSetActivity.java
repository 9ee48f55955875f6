package com.galravan.android.subsystem.expressrule.activity;

/**
 * Активити для набора объетов ExpressRule
 * ExpressRuleSetActivity
 * 
 */
public class ExpressRuleSetActivity extends AbstractExpressRuleSetActivity {

}
