/*
 * Supplies the row layout for the paged InfoClassification list: each row is a horizontal
 * LinearLayout holding one TextView with the item's text.
 */
package com.galravan.android.subsystem.infoclassification.set.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.infoclassification.set.InfoClassificationSetController;
import com.galravan.common.client.core.Item;

import web.application.entity.InfoClassification;

public class InfoClassificationListUI<C extends InfoClassificationSetController> extends AbstractInfoClassificationListView<C> {

  public InfoClassificationListUI(ActivityContext context) {
    super(context);
  }

  @Override
  protected View createItemView(View convertView, Item<InfoClassification> item, ActivityContext context) {
    // convertView is not reused, so every call builds a new layout and label.
    LinearLayout layout = new LinearLayout(context);
    layout.setOrientation(LinearLayout.HORIZONTAL);
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    // Margins are in pixels and apply to the label inside the row.
    layoutParams.setMargins(16, 16, 16, 16);

    View label = createLabel(item);
    label.setLayoutParams(layoutParams);
    layout.addView(label);

    return layout;
  }

  protected View createLabel(Item<InfoClassification> item) {
    TextView textView = new TextView(context);
    // The label shows Item.toString(), not a field of the entity; the text size of 10 is in scaled
    // pixels.
    textView.setText(item.toString());
    textView.setTextSize(10);
    return textView;
  }
}
