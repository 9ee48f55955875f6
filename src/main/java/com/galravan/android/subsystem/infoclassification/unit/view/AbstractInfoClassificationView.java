/*
 * Base for single-InfoClassification views: it stores the controller passed through setController
 * and leaves content and refresh to subclasses.
 */
package com.galravan.android.subsystem.infoclassification.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.infoclassification.unit.InfoClassificationController;
import com.galravan.android.subsystem.infoclassification.unit.InfoClassificationView;

import web.application.entity.InfoClassification;

public abstract class AbstractInfoClassificationView<C extends InfoClassificationController> extends AbstractEntityView<InfoClassification> implements InfoClassificationView<C> {

  /**
   * Null until setController() is called; the controller that builds the view sets it right after
   * constructing it.
   */
  protected C controller;

  public AbstractInfoClassificationView(ActivityContext context) {
    super(context);
  }

  @Override
  public void setController(C controller) {
    this.controller = controller;
  }

}
