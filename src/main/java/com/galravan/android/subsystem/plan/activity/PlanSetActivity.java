/*
 * Concrete plan-set activity; all of its behaviour comes from AbstractPlanSetActivity.
 */
package com.galravan.android.subsystem.plan.activity;

public class PlanSetActivity extends
    com.galravan.android.subsystem.plan.activity.AbstractPlanSetActivity { 
}
