/*
 * Displays one InfoClassification as plain text in a single TextView created during construction.
 */
package com.galravan.android.subsystem.infoclassification.unit.view;

import android.view.View;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.infoclassification.unit.InfoClassificationController;

public class InfoClassificationUI<C extends InfoClassificationController> extends AbstractInfoClassificationView<C> {

  TextView contentView;

  public InfoClassificationUI(ActivityContext context) {
    super(context);
    init(createContentView());
  }

  protected View createContentView() {
    contentView = new TextView(context);
    return contentView;
  }

  @Override
  protected void refresh() {
    // String.valueOf writes the text null when no entity is set, instead of throwing.
    contentView.setText(String.valueOf(getEntity()));
  }

}
