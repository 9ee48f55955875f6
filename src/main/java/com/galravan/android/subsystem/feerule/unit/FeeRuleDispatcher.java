/*
 * Entity system for FeeRule whose only customisation is the controller it makes: every command
 * gets a new FeeRuleExtController.
 */
package com.galravan.android.subsystem.feerule.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.FeeRule;

public class FeeRuleDispatcher extends
AbstractEntitySystem<FeeRule> {

  @Override
  protected Controller newController(Command command) {
    return new FeeRuleExtController();
  }

}
