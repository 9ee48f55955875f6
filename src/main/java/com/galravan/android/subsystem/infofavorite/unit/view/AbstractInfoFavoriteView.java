/*
 * Base view for a single favorite that keeps the controller it is given. The field stays null
 * until setController is called, so subclasses must not use it before then.
 */
package com.galravan.android.subsystem.infofavorite.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.infofavorite.unit.InfoFavoriteController;
import com.galravan.android.subsystem.infofavorite.unit.InfoFavoriteView;

import web.application.entity.InfoFavorite;

public abstract class AbstractInfoFavoriteView<C extends InfoFavoriteController> extends
		AbstractEntityView<InfoFavorite> implements InfoFavoriteView<C> {

	protected C controller;

	public AbstractInfoFavoriteView(ActivityContext context) {
		super(context);
	}

	@Override
	public void setController(C controller) {
		this.controller = controller;
	}

}
