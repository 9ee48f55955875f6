/*
 * Entry point for the point-rule subsystem. execute launches the command's intent through the
 * context, and the generic subclass handles embedding and selection.
 */
package com.galravan.android.subsystem.pointrule.core;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.PointRule;

public abstract class PointRuleSystem implements Subsystem, Selectable<PointRule> {

    /**
     * Builds a new instance on every call; nothing is cached.
     */
    public static PointRuleSystem getInstance() {
        return new PointRuleGenericSystem();
    }

    @Override
    public void execute(Command command, ActivityContext context) {
        context.startActivity(command.getIntent());
    }

}
