/*
 * Base for service-place set views: adds a typed controller reference to the generic entity set
 * view. Until setController is called, controller stays null.
 */
package com.galravan.android.subsystem.serviceplace.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.serviceplace.set.ServicePlaceSetController;
import com.galravan.android.subsystem.serviceplace.set.ServicePlaceSetView;

import web.application.entity.ServicePlace;

public abstract class AbstractServicePlaceSetView<C extends ServicePlaceSetController> extends AbstractEntitySetView<ServicePlace> implements ServicePlaceSetView<C> {

  /**
   * Subclasses call its navigator and edit, so it must be set before the first scroll or tap.
   */
  protected C controller;

  public AbstractServicePlaceSetView(ActivityContext context) {
    super(context);
  }

  @Override
  public void setController( C controller ) {
    this.controller = controller;
  }

}
