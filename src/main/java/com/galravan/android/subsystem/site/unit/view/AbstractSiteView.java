/*
 * Base site view that stores the controller handed to it so subclasses can call back into it.
 * Rendering of the entity is left to the AbstractEntityView machinery and subclasses.
 */
package com.galravan.android.subsystem.site.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.site.unit.SiteController;
import com.galravan.android.subsystem.site.unit.SiteView;

import web.application.entity.Site;

public abstract class AbstractSiteView<C extends SiteController> extends AbstractEntityView<Site> implements SiteView<C> {

	/**
	 * Assigned only through setController; null until a caller injects it.
	 */
	protected C controller;

	public AbstractSiteView(ActivityContext activityContext) {
		super(activityContext);
	}

	@Override
	public void setController(C controller) {
		this.controller = controller;
	}

}
