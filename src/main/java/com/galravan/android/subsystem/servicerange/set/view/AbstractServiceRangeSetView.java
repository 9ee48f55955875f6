/*
 * Ties a service-range set view to its controller type, so subclasses call controller-specific
 * methods on the stored field without casts. The field stays null until setController is called,
 * so code using it must run after that call.
 */
package com.galravan.android.subsystem.servicerange.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.servicerange.set.ServiceRangeSetController;
import com.galravan.android.subsystem.servicerange.set.ServiceRangeSetView;

import web.application.entity.ServiceRange;

public abstract class AbstractServiceRangeSetView<C extends ServiceRangeSetController>
		extends AbstractEntitySetView<ServiceRange> implements
		ServiceRangeSetView<C> {

	protected C controller;

	public AbstractServiceRangeSetView(ActivityContext context) {
		super(context);
	}

	@Override
	public void setController(C controller) {
		this.controller = controller;
	}

}
