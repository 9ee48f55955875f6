/*
 * List controller that builds an InfoFavoriteListUI bound to itself and refills it with the
 * navigator's current items.
 */
package com.galravan.android.subsystem.infofavorite.set;

import android.view.View;

import com.galravan.android.subsystem.infofavorite.set.view.InfoFavoriteListUI;

class InfoFavoriteSetExtController extends AbstractInfoFavoriteSetController {

	protected InfoFavoriteSetView<InfoFavoriteSetExtController> view;

	@Override
	protected View createView() {
		InfoFavoriteListUI<InfoFavoriteSetExtController> mView = new InfoFavoriteListUI<InfoFavoriteSetExtController>(
				context);
		mView.setController(this);
		view = mView;
		return mView;
	}

	@Override
	protected void refreshView() {
		// createView must run first, because view stays null until then.
		view.setItems(getNavigator().getItems());
	}
}
