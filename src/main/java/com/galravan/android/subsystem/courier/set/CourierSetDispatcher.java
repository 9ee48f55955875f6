/*
 * Courier entity-set system that builds a new CourierSetExtController for every command.
 */
package com.galravan.android.subsystem.courier.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.Courier;

public class CourierSetDispatcher extends AbstractEntitySetSystem<Courier> {

  @Override
  protected Controller newController(Command command) {
    return new CourierSetExtController();
  }

  /**
   * Returns null for every command, so this system supplies no multi-select controller.
   */
  @Override
  protected SelectManyController<Courier> newSelectManyController(Command command) {
    return null;
  }

  /**
   * Also returns null for every command, so no single-select controller is supplied.
   */
  @Override
  protected SelectOneController<Courier> newSelectOneController(Command command) {
    return null;
  }
  
}
