/*
 * Base for single gift rule views that keeps a typed controller, given through setController, on
 * top of the generic entity view.
 */
package com.galravan.android.subsystem.giftrule.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.giftrule.unit.GiftRuleController;
import com.galravan.android.subsystem.giftrule.unit.GiftRuleView;

import web.application.entity.GiftRule;

public abstract class AbstractGiftRuleView<C extends GiftRuleController> extends
		AbstractEntityView<GiftRule> implements GiftRuleView<C> {
	
	/**
	 * Stays null until setController runs, and GiftRuleExtController sets it right after
	 * constructing the view.
	 */
	protected C controller;

	public AbstractGiftRuleView(ActivityContext context) {
		super(context);
	}
	
	@Override
	public void setController(final C controller) {
		this.controller = controller;
	}

}
