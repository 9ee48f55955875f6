/*
 * Concrete courier list that draws each row as a horizontal LinearLayout holding one TextView. The
 * TextView shows the item's toString text in a small font. Each label has a 16-pixel margin on
 * every side and sizes to its content.
 */
package com.galravan.android.subsystem.courier.set.view;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.courier.set.CourierSetController;
import com.galravan.common.client.core.Item;

import web.application.entity.Courier;

public class CourierListUI<C extends CourierSetController> extends AbstractCourierListView<C> {
  
  public CourierListUI(ActivityContext context) {
    super(context);
  }

  /**
   * A new layout and label are built for every row each time the adapter asks for one.
   */
  @Override
  protected android.view.View createItemView(android.view.View convertView, Item<Courier> item, ActivityContext context) {
    LinearLayout layout = new LinearLayout(context);
    layout.setOrientation(LinearLayout.HORIZONTAL);

    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    // setMargins takes pixels, so the spacing does not scale with screen density.
    params.setMargins(16, 16, 16, 16);

    android.view.View label = createLabel(item);
    label.setLayoutParams(params);
    layout.addView(label);
    
    return layout;
  }

  protected android.view.View createLabel(Item<Courier> item) {
    TextView textView = new TextView(context);
    textView.setText(item.toString());
    // With no unit given, setTextSize uses scaled pixels, so this size follows the user's font
    // scale.
    textView.setTextSize(10);
    return textView;
  }
  
}
