/*
 * Base for combination set views that keeps the controller passed to setController, typed as C so
 * subclasses can call that controller's own methods without a cast.
 */
package com.galravan.android.subsystem.combination.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.combination.set.CombinationSetController;
import com.galravan.android.subsystem.combination.set.CombinationSetView;

import web.application.entity.Combination;

public abstract class AbstractCombinationSetView<C extends CombinationSetController> extends AbstractEntitySetView<Combination> implements CombinationSetView<C> {

	protected C controller;

	public AbstractCombinationSetView(ActivityContext context) {
		super(context);
	}

	@Override
	public void setController(C controller) {
		this.controller = controller;
	}
}
