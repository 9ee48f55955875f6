/*
 * Base class for single company favorite views that stores the controller they report to.
 */
package com.galravan.android.subsystem.companyfavorite.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.companyfavorite.unit.CompanyFavoriteController;
import com.galravan.android.subsystem.companyfavorite.unit.CompanyFavoriteView;

import web.application.entity.CompanyFavorite;

public abstract class AbstractCompanyFavoriteView<C extends CompanyFavoriteController>
    extends AbstractEntityView<CompanyFavorite> implements CompanyFavoriteView<C> {

  /**
   * Assigned through setController.
   */
  protected C controller;

  public void setController(C controller) {
    this.controller = controller;
  }

  public AbstractCompanyFavoriteView(ActivityContext context) {
    super(context);
  }

}
