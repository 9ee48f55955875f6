/*
 * Supplies controllers for ExpressRule lists to the base set system. Every command gets a new
 * ExpressRuleSetExtController, whatever its content. The select-one and select-many factories both
 * return null.
 */
package com.galravan.android.subsystem.expressrule.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.ExpressRule;

/**
 * Диспетчер пула экзэмпляров контроллеров для типа web.application.entity.ExpressRule.
 * 
 * 
 */
public class ExpressRuleSetDispatcher extends AbstractEntitySetSystem<ExpressRule> {

    @Override
    protected Controller newController(Command command) {
        return new ExpressRuleSetExtController();
    }

    @Override
    protected SelectOneController<ExpressRule> newSelectOneController(Command command) {
        return null;
    }

    @Override
    protected SelectManyController<ExpressRule> newSelectManyController(Command command) {
        return null;
    }

}
