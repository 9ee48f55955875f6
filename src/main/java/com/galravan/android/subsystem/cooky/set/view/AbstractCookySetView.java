/*
 * Base for Cooky set views that stores the controller passed to setController in a protected field
 * for subclasses; the field stays null until setController is called.
 */
package com.galravan.android.subsystem.cooky.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.cooky.set.CookySetController;
import com.galravan.android.subsystem.cooky.set.CookySetView;

import web.application.entity.Cooky;

public abstract class AbstractCookySetView<C extends CookySetController> extends AbstractEntitySetView<Cooky> implements CookySetView<C> {

	public AbstractCookySetView(ActivityContext context) {
		super(context);
	}

	@Override
	public void setController(C controller) {
		this.controller = controller;
	}

	protected C controller;
}
