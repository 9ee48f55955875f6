/*
 * Base gift set view that holds the controller it is given.
 */
package com.galravan.android.subsystem.gift.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.gift.set.GiftSetController;
import com.galravan.android.subsystem.gift.set.GiftSetView;

import web.application.entity.Gift;

public abstract class AbstractGiftSetView<C extends GiftSetController> extends AbstractEntitySetView<Gift> implements GiftSetView<C> {
	
	/**
	 * Null until setController. AbstractGiftListView reads it when paging and on row clicks.
	 */
	protected C controller;
	
	public AbstractGiftSetView(ActivityContext context) {
		super(context);
	}
	
	@Override
	public void setController(C controller) {
		this.controller = controller;
	}

}
