/*
 * Base for gift views that stores the controller passed to setController in a field subclasses can
 * use. Until that call the field is null.
 */
package com.galravan.android.subsystem.gift.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.gift.unit.GiftController;
import com.galravan.android.subsystem.gift.unit.GiftView;

import web.application.entity.Gift;

/**
 * Базовый вид сущности.
 */
public abstract class AbstractGiftView<C extends GiftController> 
	extends AbstractEntityView<Gift> 
	implements GiftView<C> {

	/** Контроллер. */
	protected C controller;
	
	/**
	 * Конструктор.
	 */
	public AbstractGiftView(ActivityContext context) {
		super(context);
	}
	
	@Override
	public void setController(C controller) {
		this.controller = controller;
	}
	
}
