/*
 * Base for resource set views: it joins the generic entity set view to ResourceSetView and keeps
 * the controller from setController, which the list subclass uses for paging and editing.
 */
package com.galravan.android.subsystem.resource.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.resource.set.ResourceSetController;
import com.galravan.android.subsystem.resource.set.ResourceSetView;

import web.application.entity.Resource;

public abstract class AbstractResourceSetView<C extends ResourceSetController> extends
		AbstractEntitySetView<Resource> implements ResourceSetView<C> {

	/**
	 * Null until setController runs, so paging and clicks need it set first.
	 */
	protected C controller;

	public AbstractResourceSetView(ActivityContext context) {
		super(context);
	}

	@Override
	public void setController(C controller) {
		this.controller = controller;
	}

}
