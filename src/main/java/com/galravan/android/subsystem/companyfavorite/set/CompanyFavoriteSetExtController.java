package com.galravan.android.subsystem.companyfavorite.set;

import android.view.View;

/**
 * Set controller variant that creates no view of its own.
 */
class CompanyFavoriteSetExtController extends AbstractCompanyFavoriteSetController {

    CompanyFavoriteSetView view;
    
    @Override
    protected View createView() {
        return null;
    }

    @Override
    protected void refreshView() {
        // Copies the navigator's items into the view field; nothing in this class assigns that
        // field.
        view.setItems(getNavigator().getItems());
    }

}
