/*
 * Chooses the controller for service-place commands: every command gets a new
 * ServicePlaceExtController, whatever it contains.
 */
package com.galravan.android.subsystem.serviceplace.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.ServicePlace;

public class ServicePlaceDispatcher extends AbstractEntitySystem<ServicePlace> {

  @Override
  protected Controller newController(Command command) {
    return new ServicePlaceExtController();
  }

}
