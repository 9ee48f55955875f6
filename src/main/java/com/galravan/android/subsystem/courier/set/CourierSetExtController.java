/*
 * Concrete courier controller: createView builds a CourierListUI bound to this controller and
 * keeps it, and refreshView pushes the navigator's items into it.
 */
package com.galravan.android.subsystem.courier.set;

import android.view.View;

import com.galravan.android.subsystem.courier.set.view.CourierListUI;

class CourierSetExtController extends AbstractCourierSetController {

  protected CourierSetView<CourierSetExtController> view;
  
  @Override
  protected View createView() {
    CourierListUI<CourierSetExtController> mView = new CourierListUI<CourierSetExtController>(context);
    mView.setController(this);
    view = mView;
    return mView;
  }

  @Override
  protected void refreshView() {
    // view is assigned only in createView, so that must run before any refresh.
    view.setItems(getNavigator().getItems());
  }
  
}
