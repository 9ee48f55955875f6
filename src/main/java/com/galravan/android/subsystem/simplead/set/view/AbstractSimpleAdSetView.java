/*
 * Base for SimpleAd set views that keeps a reference to a typed controller. Subclasses read that
 * controller to reach its navigator and to start editing an entity.
 */
package com.galravan.android.subsystem.simplead.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.simplead.set.SimpleAdSetController;
import com.galravan.android.subsystem.simplead.set.SimpleAdSetView;

import web.application.entity.SimpleAd;

public abstract class AbstractSimpleAdSetView<C extends SimpleAdSetController>
		extends AbstractEntitySetView<SimpleAd> implements
		SimpleAdSetView<C> {

	protected C controller;

	public AbstractSimpleAdSetView(ActivityContext context) {
		super(context);
	}

	public void setController(C controller) {
		this.controller = controller;
	}

}
