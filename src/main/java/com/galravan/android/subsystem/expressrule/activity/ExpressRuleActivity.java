package com.galravan.android.subsystem.expressrule.activity;

/**
* Активити для экземпляра ExpressRule
 * ExpressRuleActivity
 * 
 */
public class ExpressRuleActivity extends AbstractExpressRuleActivity {

}
