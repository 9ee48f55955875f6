/*
 * A concrete commission rule activity that inherits all of its behavior.
 */
package com.galravan.android.subsystem.commissionrule.activity;

public class CommissionRuleActivity extends AbstractCommissionRuleActivity {

}
