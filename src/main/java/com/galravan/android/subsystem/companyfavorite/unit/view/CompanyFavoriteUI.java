/*
 * Displays a company favorite as plain text.
 */
package com.galravan.android.subsystem.companyfavorite.unit.view;

import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;

public class CompanyFavoriteUI extends AbstractCompanyFavoriteView {

  TextView contentView;

  public CompanyFavoriteUI(ActivityContext context) {
    super(context);
    android.view.View contentView = createContentView();
    init(contentView);
  }

  protected android.view.View createContentView() {
    contentView = new TextView(context);
    return contentView;
  }

  @Override
  protected void refresh() {
    // A missing entity shows as "null", since String.valueOf is used.
    contentView.setText(String.valueOf(getEntity()));
  }

}
