/*
 * Base for views of a single SimpleAd that keep a reference to their typed controller.
 * setController stores it for subclasses to use.
 */
package com.galravan.android.subsystem.simplead.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.simplead.unit.SimpleAdController;
import com.galravan.android.subsystem.simplead.unit.SimpleAdView;

import web.application.entity.SimpleAd;

public abstract class AbstractSimpleAdView<C extends SimpleAdController> extends
		AbstractEntityView<SimpleAd> implements SimpleAdView<C> {

	protected C controller;

	public AbstractSimpleAdView(ActivityContext context) {
		super(context);
	}

	public void setController(C controller) {
		this.controller = controller;
	}

}
