/*
 * Base activity for Agent sets that embeds the agent system into its container the first time it
 * starts.
 */
package com.galravan.android.subsystem.agent.activity;

import com.galravan.android.core.controller.AbstractEntitySetActivity;
import com.galravan.android.subsystem.agent.core.AgentSystem;

import web.application.entity.Agent;

abstract class AbstractAgentSetActivity extends
    AbstractEntitySetActivity<Agent> {

  protected boolean started;
  
  @Override
  protected void onStart() {
    super.onStart();
    // onStart runs each time the activity returns to view, and the flag limits embedding to once
    // per instance.
    if (!started) {
      started = true;
      AgentSystem.getInstance().embed(getCommand(), this,
          getContainer(), null);
    }
  }

}
