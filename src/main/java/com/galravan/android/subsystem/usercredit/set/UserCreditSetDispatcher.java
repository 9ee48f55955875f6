/*
 * Entity set system for UserCredit that builds the list controller for a command.
 */
package com.galravan.android.subsystem.usercredit.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.UserCredit;

public class UserCreditSetDispatcher extends AbstractEntitySetSystem<UserCredit> {

  @Override
  protected Controller newController(Command command) {
    // Every command gets the same controller type, and the command is not read.
    return new UserCreditSetExtController();
  }

  @Override
  protected SelectOneController<UserCredit> newSelectOneController(Command command) {
    // No single-select or multi-select controller is offered, because both factories return null.
    return null;
  }

  @Override
  protected SelectManyController<UserCredit> newSelectManyController(Command command) {
    return null;
  }

}
