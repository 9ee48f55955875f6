/*
 * Builds the single-entity view.
 */
package com.galravan.android.subsystem.companyfavorite.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.companyfavorite.unit.CompanyFavoriteView;

public class CompanyFavoriteViewCreator {

  public static CompanyFavoriteView create(ActivityContext context, Command command) {
    // The command is not read; the same text view is always returned.
    return new CompanyFavoriteUI(context);
  }

}
