/*
 * Opens the agent center by starting one AgentCenterExtController in this activity's container,
 * the first time onStart runs only.
 */
package com.galravan.android.shared.center.custom.agent;

public class AgentCenterActivity extends AbstractAgentCenterActivity {

    protected boolean started;

    @Override
    protected void onStart() {
        super.onStart();

        // onStart runs on every return to the foreground; the flag stops a second controller from
        // being started.
        if (!started) {
            started = true;

            AgentCenterExtController c = new AgentCenterExtController();
            c.start(this, getCommand(), getContainer());
        }
    }
}
