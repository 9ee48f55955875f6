/*
 * Stores the controller for a favorite-set view so subclasses can reach it. The list view uses it
 * to get the navigator and to open a tapped item for editing.
 */
package com.galravan.android.subsystem.infofavorite.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.infofavorite.set.InfoFavoriteSetController;
import com.galravan.android.subsystem.infofavorite.set.InfoFavoriteSetView;

import web.application.entity.InfoFavorite;

public abstract class AbstractInfoFavoriteSetView<C extends InfoFavoriteSetController> extends
		AbstractEntitySetView<InfoFavorite> implements InfoFavoriteSetView<C> {

	/**
	 * Null until setController is called; subclasses dereference it without a check.
	 */
	protected C controller;

	public AbstractInfoFavoriteSetView(ActivityContext context) {
		super(context);
	}

	@Override
	public void setController(C controller) {
		this.controller = controller;
	}

}
