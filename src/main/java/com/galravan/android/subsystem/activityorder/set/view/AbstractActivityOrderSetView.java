/*
 * Base for activity order set views that keeps the controller passed in through setController,
 * typed as C so subclasses can call its specific methods. controller stays null until
 * setController runs, so members that use it must not be reached before then.
 */
package com.galravan.android.subsystem.activityorder.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.activityorder.set.ActivityOrderSetController;
import com.galravan.android.subsystem.activityorder.set.ActivityOrderSetView;

import web.application.entity.ActivityOrder;

public abstract class AbstractActivityOrderSetView<C extends ActivityOrderSetController>
    extends AbstractEntitySetView<ActivityOrder> implements
    ActivityOrderSetView<C> {

  protected C controller;

  public AbstractActivityOrderSetView(ActivityContext context) {
    super(context);
  }

  @Override
  public void setController(C controller) {
    this.controller = controller;
  }

}
