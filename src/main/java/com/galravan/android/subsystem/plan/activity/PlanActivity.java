/*
 * Concrete single-plan activity; all of its behaviour comes from AbstractPlanActivity.
 */
package com.galravan.android.subsystem.plan.activity;

public class PlanActivity extends
    com.galravan.android.subsystem.plan.activity.AbstractPlanActivity {
}
