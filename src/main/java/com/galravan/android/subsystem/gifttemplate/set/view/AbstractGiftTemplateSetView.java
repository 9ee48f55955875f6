/*
 * Base for gift template set views that keeps the controller given through setController, so
 * subclasses can send navigation and edit requests to it.
 */
package com.galravan.android.subsystem.gifttemplate.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.gifttemplate.set.GiftTemplateSetController;
import com.galravan.android.subsystem.gifttemplate.set.GiftTemplateSetView;

import web.application.entity.GiftTemplate;

public abstract class AbstractGiftTemplateSetView<C extends GiftTemplateSetController>
		extends AbstractEntitySetView<GiftTemplate> implements GiftTemplateSetView<C> {
	
	/**
	 * Stays null until setController is called; AbstractGiftTemplateListView reads it on scroll
	 * and on row clicks.
	 */
	protected C controller;
			
	public AbstractGiftTemplateSetView(ActivityContext context) {
		super(context);
	}

	@Override
	public void setController(C controller) {
		this.controller = controller;
	}

}
