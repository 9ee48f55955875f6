/*
 * Entry system for point rules that hands every command to a new PointRuleExtController.
 */
package com.galravan.android.subsystem.pointrule.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.PointRule;

public class PointRuleDispatcher extends AbstractEntitySystem<PointRule> {

    @Override
    protected Controller newController(Command command) {
        // The command is not read, so all commands get the same controller type.
        return new PointRuleExtController();
    }

}
