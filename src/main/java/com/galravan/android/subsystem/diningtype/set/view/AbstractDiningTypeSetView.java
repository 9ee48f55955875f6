/*
 * Base for dining type set views that keeps the controller handed to setController in a field for
 * subclasses. The field is null until that call, so subclasses must not use it earlier.
 */
package com.galravan.android.subsystem.diningtype.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.diningtype.set.DiningTypeSetController;
import com.galravan.android.subsystem.diningtype.set.DiningTypeSetView;

import web.application.entity.DiningType;

public abstract class AbstractDiningTypeSetView<C extends DiningTypeSetController> extends
		AbstractEntitySetView<DiningType> implements DiningTypeSetView<C> {

	protected C controller;
	
	public AbstractDiningTypeSetView(ActivityContext context) {
		super(context);
	}

	@Override
	public void setController(C controller) {
		this.controller = controller;
	}

}
