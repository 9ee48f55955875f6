/*
 * Displays one company type in a single text view whose text is replaced by the current entity's
 * string form on each refresh.
 */
package com.galravan.android.subsystem.companytype.unit.view;

import android.view.View;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.companytype.unit.CompanyTypeController;

public class CompanyTypeUI<C extends CompanyTypeController> extends AbstractCompanyTypeView<C> {

  TextView contentView;

  public CompanyTypeUI(ActivityContext context) {
    super(context);
    // createContentView assigns the field itself. This local only passes the same view on to init.
    View contentView = createContentView();
    init(contentView);
  }

  protected View createContentView() {
    contentView = new TextView(context);
    return contentView;
  }

  @Override
  protected void refresh() {
    // String.valueOf shows "null" instead of throwing when no entity has been set.
    contentView.setText(String.valueOf(getEntity()));
  }

}
