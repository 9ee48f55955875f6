/*
 * Renders each service place in the paged list as a small text label inside a horizontal layout.
 */
package com.galravan.android.subsystem.serviceplace.set.view;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.serviceplace.set.ServicePlaceSetController;
import com.galravan.common.client.core.Item;

import web.application.entity.ServicePlace;

public class ServicePlaceListUI<C extends ServicePlaceSetController> extends AbstractServicePlaceListView<C> {

  public ServicePlaceListUI(ActivityContext context) {
    super(context);
  }

  @Override
  protected android.view.View createItemView(android.view.View view, Item<ServicePlace> item, ActivityContext context) {
    // A new layout and label are built on every call; the recycled view argument is ignored.
    LinearLayout layout = new LinearLayout(context);
    layout.setOrientation(LinearLayout.HORIZONTAL);

    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    // setMargins takes raw pixels, so the 16-unit gap on each side varies with screen density.
    params.setMargins(16, 16, 16, 16);

    android.view.View textView = createLabel(item);
    textView.setLayoutParams(params);
    layout.addView(textView);

    return layout;
  }

  protected android.view.View createLabel(Item<ServicePlace> item) {
    TextView textView = new TextView(context);
    // The label shows the item's toString form.
    textView.setText(item.toString());
    // The single-argument setTextSize uses scaled pixels, so size 10 follows the user's font
    // scale.
    textView.setTextSize(10);
    return textView;
  }

}
