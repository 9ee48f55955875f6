/*
 * Base for product favorite set views that stores the typed controller. The field stays null until
 * setController is called, so subclasses may use it only after the view has been wired to its
 * controller.
 */
package com.galravan.android.subsystem.productfavorite.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.productfavorite.set.ProductFavoriteSetController;
import com.galravan.android.subsystem.productfavorite.set.ProductFavoriteSetView;

import web.application.entity.ProductFavorite;

public abstract class AbstractProductFavoriteSetView<C extends ProductFavoriteSetController>
		extends AbstractEntitySetView<ProductFavorite> implements
		ProductFavoriteSetView<C> {

	/**
	 * Typed by C so subclasses can call their own controller's methods without casting.
	 */
	protected C controller;

	public AbstractProductFavoriteSetView(ActivityContext context) {
		super(context);
	}

	public void setController(C controller) {
		this.controller = controller;
	}

}
