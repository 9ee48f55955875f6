/*
 * Shared base for ActivityOrderItem set views: it adds a controller of type C to the generic
 * entity set view. Subclasses call that controller, which is set through setController.
 */
package com.galravan.android.subsystem.activityorderitem.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.activityorderitem.set.ActivityOrderItemSetController;
import com.galravan.android.subsystem.activityorderitem.set.ActivityOrderItemSetView;

import web.application.entity.ActivityOrderItem;

public abstract class AbstractActivityOrderItemSetView<C extends ActivityOrderItemSetController> extends AbstractEntitySetView<ActivityOrderItem> implements ActivityOrderItemSetView<C> {
	
	public AbstractActivityOrderItemSetView(ActivityContext context) {
		super(context);
	}
	
	/**
	 * Null until setController is called, so subclass code that uses it must run after that call.
	 */
	protected C controller;
	
	@Override
	public void setController(C controller) {
		this.controller = controller;
	}
	
}
