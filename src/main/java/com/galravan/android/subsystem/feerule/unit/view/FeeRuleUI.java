/*
 * Minimal fee-rule view that shows the whole entity as plain text in a single TextView.
 */
package com.galravan.android.subsystem.feerule.unit.view;

import android.view.View;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.feerule.unit.FeeRuleController;

public class FeeRuleUI<C extends FeeRuleController>
extends
AbstractFeeRuleView<C> {

  TextView contentView;

  public FeeRuleUI(ActivityContext context) {
    super(context);
    // The TextView is created and handed to init during construction, so it exists before any
    // later refresh writes to it.
    init(createContentView());
  }

  protected View createContentView() {
    contentView = new TextView(context);
    return contentView;
  }

  @Override
  protected void refresh() {
    // String.valueOf shows a null entity as "null" and otherwise uses the entity's toString.
    contentView.setText(String.valueOf(getEntity()));
  }

}
