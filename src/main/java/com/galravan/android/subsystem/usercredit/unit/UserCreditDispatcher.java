/*
 * Entity system for user credits that hands every command to a new UserCreditExtController, which
 * then picks its screen from the command's what code.
 */
package com.galravan.android.subsystem.usercredit.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.UserCredit;

public class UserCreditDispatcher extends AbstractEntitySystem<UserCredit> {

    @Override
    protected Controller newController(Command command) {
        return new UserCreditExtController();
    }
}
