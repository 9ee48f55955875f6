/*
 * Concrete ActivityOrderItem controller that obtains its view from ActivityOrderItemViewCreator
 * and, on refresh, pushes the current entity into that view.
 */
package com.galravan.android.subsystem.activityorderitem.unit;

import android.view.View;

import com.galravan.android.subsystem.activityorderitem.unit.view.ActivityOrderItemViewCreator;

/**
 * ActivityOrderItem 控制器实现
 */
class ActivityOrderItemExtController extends AbstractActivityOrderItemController {
	
	ActivityOrderItemView<?> view;
	
	@Override
	protected View createView() {
		
		view = ActivityOrderItemViewCreator.create(context, getCommand());
		
		return (View) view.cast();
	}
	
	@Override
	protected void refreshView() {
		// Relies on createView having run first, because view is only assigned there.
		view.setEntity(getEntity());
	}
	
}
