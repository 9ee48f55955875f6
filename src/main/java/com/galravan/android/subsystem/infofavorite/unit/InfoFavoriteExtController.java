/*
 * Supplies the concrete view for a single favorite. createView wires the view to this controller
 * and keeps it, and refreshView pushes the current entity into it.
 */
package com.galravan.android.subsystem.infofavorite.unit;

import android.view.View;

import com.galravan.android.subsystem.infofavorite.unit.view.InfoFavoriteUI;

class InfoFavoriteExtController extends AbstractInfoFavoriteController {

	protected InfoFavoriteView<InfoFavoriteExtController> view;
	
	@Override
	protected View createView() {
		InfoFavoriteView<InfoFavoriteExtController> view = new InfoFavoriteUI<InfoFavoriteExtController>(context);
		view.setController(this);
		// Kept in a field because refreshView needs it later; refreshView would fail if it ran
		// before createView.
		this.view = view;
		return (View) view;
	}

	@Override
	protected void refreshView() {
		this.view.setEntity(getEntity());
	}

}
