/*
 * Holds the controller that list views call for paging and editing. setController must run before
 * any scroll or click reaches the controller; ExpressFeeSetExtController calls it right after it
 * builds its view.
 */
package com.galravan.android.subsystem.expressfee.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.expressfee.set.ExpressFeeSetController;
import com.galravan.android.subsystem.expressfee.set.ExpressFeeSetView;

import web.application.entity.ExpressFee;

/**
 * Extends:
 * {@link AbstractEntitySetView}
 * 
 * Implements:
 * {@link ExpressFeeSetView}
 * 
 * @see AbstractEntitySetView
 * @see ExpressFeeSetView
 */
public abstract class AbstractExpressFeeSetView<C extends ExpressFeeSetController> extends AbstractEntitySetView<ExpressFee> implements ExpressFeeSetView<C> {

	protected C controller;

	public AbstractExpressFeeSetView(ActivityContext context) {
		super(context);
	}

	@Override
	public void setController(C controller) {
		this.controller = controller;
	}
}
