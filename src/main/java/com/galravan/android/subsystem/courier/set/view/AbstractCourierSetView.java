/*
 * Base courier set view that stores the controller given to setController so subclasses can call
 * back into it.
 */
package com.galravan.android.subsystem.courier.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.courier.set.CourierSetController;
import com.galravan.android.subsystem.courier.set.CourierSetView;

import web.application.entity.Courier;

public abstract class AbstractCourierSetView<C extends CourierSetController> extends AbstractEntitySetView<Courier> implements CourierSetView<C> {

  /**
   * Null until setController is called, so subclasses must not use it before that.
   */
  protected C controller;

  public AbstractCourierSetView(ActivityContext context) {
    super(context);
  }

  @Override
  public void setController(C controller) {
    this.controller = controller;
  }

}
