/*
 * Base for the InfoClassification set views: it adds to the generic entity set view only a field
 * for the controller, which the set interface requires it to accept through setController.
 */
package com.galravan.android.subsystem.infoclassification.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.infoclassification.set.InfoClassificationSetController;
import com.galravan.android.subsystem.infoclassification.set.InfoClassificationSetView;

import web.application.entity.InfoClassification;

public abstract class AbstractInfoClassificationSetView<C extends InfoClassificationSetController> extends AbstractEntitySetView<InfoClassification> implements InfoClassificationSetView<C> {

  /**
   * Null until setController() is called; subclasses use it for paging and editing.
   */
  protected C controller;

  public AbstractInfoClassificationSetView(ActivityContext context) {
    super(context);
  }

  @Override
  public void setController(C controller) {
    this.controller = controller;
  }

}
