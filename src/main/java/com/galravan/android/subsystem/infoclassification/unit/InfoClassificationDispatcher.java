/*
 * Entity system for InfoClassification whose controller factory ignores the command and returns a
 * new InfoClassificationExtController on every call.
 */
package com.galravan.android.subsystem.infoclassification.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.InfoClassification;

public class InfoClassificationDispatcher extends AbstractEntitySystem<InfoClassification> {

  @Override
  protected Controller newController(Command command) {
    return new InfoClassificationExtController();
  }

}
