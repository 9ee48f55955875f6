package com.galravan.android.subsystem.pointrule.activity;

/**
 * 该类的作用是：符合  积分规则 的activity
 *
 */
public class PointRuleActivity extends AbstractPointRuleActivity {

}
