/*
 * Entry point for company favorite commands.
 */
package com.galravan.android.subsystem.companyfavorite.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.CompanyFavorite;

public class CompanyFavoriteDispatcher extends AbstractEntitySystem<CompanyFavorite>{

  @Override
  protected Controller newController(Command command) {
    // Every command gets a new controller, whatever the command holds.
    return new CompanyFavoriteExtController();
  }

}
