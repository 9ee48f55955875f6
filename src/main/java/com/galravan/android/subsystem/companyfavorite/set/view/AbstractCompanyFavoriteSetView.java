/*
 * Shared base for company favorite list views that stores the set controller they call back into.
 */
package com.galravan.android.subsystem.companyfavorite.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.companyfavorite.set.CompanyFavoriteSetController;
import com.galravan.android.subsystem.companyfavorite.set.CompanyFavoriteSetView;

import web.application.entity.CompanyFavorite;

public abstract class AbstractCompanyFavoriteSetView<C extends CompanyFavoriteSetController>
extends AbstractEntitySetView<CompanyFavorite> implements CompanyFavoriteSetView<C> {

  /**
   * Assigned through setController; list subclasses call it for navigation and editing.
   */
  protected C controller;

  public void setController(C controller) {
    this.controller = controller;
  }
  
  public AbstractCompanyFavoriteSetView(ActivityContext context) {
    super(context);
  }
}
