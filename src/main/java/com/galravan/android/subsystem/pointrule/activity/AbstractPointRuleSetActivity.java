/*
 * Base activity for the point-rule list that, on its first start, has a new PointRuleSystem embed
 * the list view for its command into its container, with no result callback.
 */
package com.galravan.android.subsystem.pointrule.activity;

import com.galravan.android.core.controller.AbstractEntitySetActivity;
import com.galravan.android.subsystem.pointrule.core.PointRuleSystem;

import web.application.entity.PointRule;

abstract class AbstractPointRuleSetActivity extends AbstractEntitySetActivity<PointRule> {

    /** start暂存标记 */
    protected boolean started;

    @Override
    protected void onStart() {
        super.onStart();
        // Skips embedding on later starts, which would add the content a second time.
        if (!started) {
            started = true;
            PointRuleSystem system = PointRuleSystem.getInstance();
            system.embed(getCommand(), this, getContainer(), null);
        }
    }

}
