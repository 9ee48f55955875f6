/*
 * Base activity for a set of plans that, on its first start only, embeds the plan system in its
 * container using the activity's command.
 */
package com.galravan.android.subsystem.plan.activity;

import com.galravan.android.core.controller.AbstractEntitySetActivity;
import com.galravan.android.subsystem.plan.core.PlanSystem;

import web.application.entity.Plan;

abstract class AbstractPlanSetActivity extends AbstractEntitySetActivity<Plan> { 
  protected boolean started;

  @Override
  protected void onStart() {
    super.onStart();
    // Later calls to onStart, such as when the user returns to the activity, skip the embed, so it
    // happens only once per instance.
    if (!started) {
      started = true;

      PlanSystem.getInstance().embed(getCommand(), this, getContainer(), null);
    }
  }
}
