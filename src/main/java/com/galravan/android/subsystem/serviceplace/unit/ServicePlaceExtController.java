/*
 * Concrete single-entity controller: it builds a text view, binds itself as that view's controller
 * and keeps it, so refreshView can push the current entity.
 */
package com.galravan.android.subsystem.serviceplace.unit;

import android.view.View;

import com.galravan.android.subsystem.serviceplace.unit.view.ServicePlaceUI;

class ServicePlaceExtController extends AbstractServicePlaceController {

  protected ServicePlaceView<ServicePlaceExtController> view;

  @Override
  protected View createView() {
    ServicePlaceUI<ServicePlaceExtController> mView = new ServicePlaceUI<ServicePlaceExtController>(context);
    mView.setController(this);
    view = mView;
    return mView;
  }

  @Override
  protected void refreshView() {
    // view is assigned only in createView, so this requires createView to have run first.
    view.setEntity(getEntity());
  }

}
