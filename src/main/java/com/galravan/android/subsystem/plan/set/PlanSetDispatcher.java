/*
 * Supplies controllers for the plan set to AbstractEntitySetSystem, whose embed and select calls
 * the plan subsystem routes here. The main controller is a new PlanSetExtController for each
 * command, whatever the command holds.
 */
package com.galravan.android.subsystem.plan.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.Plan;

public class PlanSetDispatcher extends AbstractEntitySetSystem<Plan> {

    @Override
    protected Controller newController(Command command) {
        return new PlanSetExtController();
    }

    @Override
    protected SelectOneController<Plan> newSelectOneController(Command command) {
        return null;
    }

    @Override
    protected SelectManyController<Plan> newSelectManyController(Command command) {
        return null;
    }

}
