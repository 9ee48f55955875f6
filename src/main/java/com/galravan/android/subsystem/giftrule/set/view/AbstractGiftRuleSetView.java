/*
 * Base for gift rule set views that adds a typed controller to the generic entity set view and
 * fills it through setController.
 */
package com.galravan.android.subsystem.giftrule.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.giftrule.set.GiftRuleSetController;
import com.galravan.android.subsystem.giftrule.set.GiftRuleSetView;

import web.application.entity.GiftRule;

public abstract class AbstractGiftRuleSetView<C extends GiftRuleSetController> extends
		AbstractEntitySetView<GiftRule> implements GiftRuleSetView<C> {
	
	/**
	 * Null until setController runs, and the list subclass reads it only in the page request and
	 * the item click handler.
	 */
	protected C controller;

	public AbstractGiftRuleSetView(ActivityContext context) {
		super(context);
	}

	@Override
	public void setController(final C controller) {
		this.controller = controller;
	}

}
