/*
 * Controller that builds its view from the view field's cast result and refreshes it by pushing
 * the navigator's items into it.
 */
package com.galravan.android.subsystem.productfavorite.set;

import android.view.View;

/**
 * 扩展控制器
 *
 * 
 */
class ProductFavoriteSetExtController extends
		AbstractProductFavoriteSetController {

	ProductFavoriteSetView view;

	@Override
	protected View createView() {
		return (View) view.cast();
	}

	@Override
	protected void refreshView() {
		view.setItems(getNavigator().getItems());
	}

}
