/*
 * Builds controllers for the point-rule list place. Embedding uses a new
 * PointRuleSetExtController, while both selection factories return null, so no selection
 * controller is made.
 */
package com.galravan.android.subsystem.pointrule.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.PointRule;

/**
 * 该类的作用是：
 *     PointRuleSetDispatcher
 *
 */
public class PointRuleSetDispatcher extends AbstractEntitySetSystem<PointRule> {

    @Override
    protected Controller newController(Command command) {
        // The command is ignored; every list command gets the same controller type.
        return new PointRuleSetExtController();
    }

    @Override
    protected SelectOneController<PointRule> newSelectOneController(Command command) {
        return null;
    }

    @Override
    protected SelectManyController<PointRule> newSelectManyController(Command command) {
        return null;
    }
}
