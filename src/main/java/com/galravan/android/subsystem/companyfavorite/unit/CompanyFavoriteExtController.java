/*
 * Controller that builds the single-entity view and pushes the current entity into it.
 */
package com.galravan.android.subsystem.companyfavorite.unit;

import android.view.View;

import com.galravan.android.subsystem.companyfavorite.unit.view.CompanyFavoriteViewCreator;

class CompanyFavoriteExtController extends AbstractCompanyFavoriteController {

  CompanyFavoriteView view;

  @Override
  protected View createView() {
    view = CompanyFavoriteViewCreator.create(context, getCommand());
    return (View) view.cast();
  }

  @Override
  protected void refreshView() {
    // Relies on createView having run first, since view is only set there.
    view.setEntity(getEntity());
  }

}
