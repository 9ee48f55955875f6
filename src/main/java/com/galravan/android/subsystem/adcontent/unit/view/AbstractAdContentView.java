/*
 * Base for single ad content views that stores the controller given to setController, so
 * subclasses can call it as type C; the field stays null until then.
 */
package com.galravan.android.subsystem.adcontent.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.adcontent.unit.AdContentController;
import com.galravan.android.subsystem.adcontent.unit.AdContentView;

import web.application.entity.AdContent;

public abstract class AbstractAdContentView<C extends AdContentController> extends AbstractEntityView<AdContent> implements
		AdContentView<C> {

	protected C controller;

	@Override
	public void setController(C controller) {
		this.controller = controller;
	}
	
	public AbstractAdContentView(ActivityContext context) {
		super(context);
	}

}
