/*
 * Displays one service place as a text of its string form, and refresh rewrites that text.
 */
package com.galravan.android.subsystem.serviceplace.unit.view;

import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.serviceplace.unit.ServicePlaceController;

public class ServicePlaceUI<C extends ServicePlaceController> extends AbstractServicePlaceView<C> {

  TextView contentView;

  public ServicePlaceUI(ActivityContext context) {
    super(context);
    // contentView is assigned inside createContentView here, before refresh can use it.
    init(createContentView());
  }

  protected android.view.View createContentView() {
    contentView = new TextView(context);
    return contentView;
  }

  @Override
  protected void refresh() {
    // String.valueOf shows "null" when no entity is set instead of failing.
    contentView.setText(String.valueOf(getEntity()));
  }

}
