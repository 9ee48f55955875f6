/*
 * Base for single service-place views: adds a typed controller reference to the generic entity
 * view. The reference stays null until setController is called.
 */
package com.galravan.android.subsystem.serviceplace.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.serviceplace.unit.ServicePlaceController;
import com.galravan.android.subsystem.serviceplace.unit.ServicePlaceView;

import web.application.entity.ServicePlace;

public abstract class AbstractServicePlaceView<C extends ServicePlaceController> extends AbstractEntityView<ServicePlace> implements ServicePlaceView<C> {

  protected C controller;

  public AbstractServicePlaceView(ActivityContext context) {
    super(context);
  }

  @Override
  public void setController(C controller) {
    this.controller = controller;
  }

}
