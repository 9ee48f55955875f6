/*
 * Concrete ProductFavorite controller that builds its view through ProductFavoriteViewCreator and
 * pushes the current entity into it on refresh.
 */
package com.galravan.android.subsystem.productfavorite.unit;

import android.view.View;

import com.galravan.android.subsystem.productfavorite.unit.view.ProductFavoriteViewCreator;

class ProductFavoriteExtController extends AbstractProductFavoriteController {

    ProductFavoriteView view;

    @Override
    protected View createView() {
        view = ProductFavoriteViewCreator.create(context, getCommand());
        return (View) view.cast();
    }

    @Override
    protected void refreshView() {
        // view is assigned only in createView, so this expects createView to have run first.
        view.setEntity(getEntity());
    }

}
