/*
 * A concrete commission rule set activity that inherits all of its behavior.
 */
package com.galravan.android.subsystem.commissionrule.activity;

public class CommissionRuleSetActivity extends AbstractCommissionRuleSetActivity {

}
