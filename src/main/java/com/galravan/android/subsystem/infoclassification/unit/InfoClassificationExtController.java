/*
 * Concrete controller that builds an InfoClassificationUI, links it back to itself, and pushes the
 * current entity into it whenever the view must be redrawn.
 */
package com.galravan.android.subsystem.infoclassification.unit;

import android.view.View;

import com.galravan.android.subsystem.infoclassification.unit.view.InfoClassificationUI;

class InfoClassificationExtController extends AbstractInfoClassificationController {

  protected InfoClassificationView<InfoClassificationExtController> view;

  @Override
  protected View createView() {
    InfoClassificationUI<InfoClassificationExtController> view = new InfoClassificationUI<InfoClassificationExtController>(context);
    view.setController(this);
    this.view = view;
    return view;
  }

  @Override
  protected void refreshView() {
    // createView() must have run first, since view is only set there.
    view.setEntity(getEntity());
  }

}
