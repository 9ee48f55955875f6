/*
 * Base for single-resource views: it joins the generic entity view to ResourceView and keeps the
 * controller from setController for subclasses.
 */
package com.galravan.android.subsystem.resource.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.resource.unit.ResourceController;
import com.galravan.android.subsystem.resource.unit.ResourceView;

import web.application.entity.Resource;

public abstract class AbstractResourceView<C extends ResourceController> extends AbstractEntityView<Resource> implements ResourceView<C> {

	/**
	 * Set only through setController; ResourceExtController calls it right after building the
	 * view.
	 */
	protected C controller;

	public AbstractResourceView(ActivityContext context) {
		super(context);
	}

	@Override
	public void setController(C controller) {
		this.controller = controller;
	}

}
