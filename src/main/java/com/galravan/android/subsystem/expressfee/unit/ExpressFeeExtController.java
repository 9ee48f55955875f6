/*
 * Concrete ExpressFee controller that builds an ExpressFeeUI, wires it back to itself and keeps it
 * in a field. refreshView pushes the current entity into that view, so it relies on createView
 * having run first.
 */
package com.galravan.android.subsystem.expressfee.unit;

import android.view.View;

import com.galravan.android.subsystem.expressfee.unit.view.ExpressFeeUI;

/**
 * Общий контроллер экземпляра ExpressFee.
 * ExpressFeeExtController
 * 
 */
class ExpressFeeExtController extends AbstractExpressFeeController {

	protected ExpressFeeView<ExpressFeeExtController> view;

	@Override
	protected View createView() {
		ExpressFeeUI<ExpressFeeExtController> view = new ExpressFeeUI<ExpressFeeExtController>(context);
		view.setController(this);
		this.view = view;
		return view;
	}

	@Override
	protected void refreshView() {
		view.setEntity(getEntity());
	}
}
