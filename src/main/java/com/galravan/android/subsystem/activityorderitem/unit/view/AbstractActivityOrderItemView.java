/*
 * Shared base for views of a single ActivityOrderItem: it adds a controller of type C to the
 * generic entity view. Subclasses use that controller once it has been set through setController,
 * before which the field is null.
 */
package com.galravan.android.subsystem.activityorderitem.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.activityorderitem.unit.ActivityOrderItemController;
import com.galravan.android.subsystem.activityorderitem.unit.ActivityOrderItemView;

import web.application.entity.ActivityOrderItem;

/**
 * 视图
 */
public abstract class AbstractActivityOrderItemView<C extends ActivityOrderItemController> extends AbstractEntityView<ActivityOrderItem> implements ActivityOrderItemView<C> {
	
	public AbstractActivityOrderItemView(ActivityContext context) {
		super(context);
	}
	
	/**
	 * Stays null until setController runs, so any subclass handler that uses it must be called
	 * after that.
	 */
	protected C controller;
	
	@Override
	public void setController(C controller) {
		this.controller = controller;
	}
	
}
