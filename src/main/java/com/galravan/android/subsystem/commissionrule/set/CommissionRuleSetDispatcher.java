/*
 * Supplies controllers to the generic entity-set system, building a new rule-list controller for
 * each command.
 */
package com.galravan.android.subsystem.commissionrule.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.CommissionRule;

public class CommissionRuleSetDispatcher extends AbstractEntitySetSystem<CommissionRule> {

    @Override
    protected Controller newController(Command command) {
        return new CommissionRuleSetExtController();
    }
    
    @Override
    protected SelectOneController<CommissionRule> newSelectOneController(Command command) {
        // No selection controller is provided: null is returned for single and multiple selection
        // alike, whatever the command.
        return null;
    }

    @Override
    protected SelectManyController<CommissionRule> newSelectManyController(Command command) {
        return null;
    }

}
