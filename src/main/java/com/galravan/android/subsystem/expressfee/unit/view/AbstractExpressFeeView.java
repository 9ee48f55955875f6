/*
 * Base for ExpressFee views that holds the controller a view reports to. The controller is not
 * passed to the constructor; it arrives later through setController. The field stays null until
 * the owning controller sets it, as ExpressFeeExtController does right after creating its view.
 */
package com.galravan.android.subsystem.expressfee.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.expressfee.unit.ExpressFeeController;
import com.galravan.android.subsystem.expressfee.unit.ExpressFeeView;

import web.application.entity.ExpressFee;

/**
 * Морда экземпляра ExpressFee.
 * AbstractExpressFeeView
 * 
 * 
 * @param <C> - тип контроллера
 */
public abstract class AbstractExpressFeeView<C extends ExpressFeeController> extends AbstractEntityView<ExpressFee> implements ExpressFeeView<C> {

	protected C controller;

	public AbstractExpressFeeView(ActivityContext context) {
		super(context);
	}

	public void setController(C controller) {
		this.controller = controller;
	}

}
