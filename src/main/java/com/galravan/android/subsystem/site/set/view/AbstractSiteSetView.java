/*
 * Holds the controller for a site set view. It joins the generic entity set view for Site to the
 * SiteSetView interface, so subclasses can call the typed controller's methods.
 */
package com.galravan.android.subsystem.site.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.site.set.SiteSetController;
import com.galravan.android.subsystem.site.set.SiteSetView;

import web.application.entity.Site;

public abstract class AbstractSiteSetView<C extends SiteSetController> extends AbstractEntitySetView<Site> implements SiteSetView<C> {

	protected C controller;

	public AbstractSiteSetView(ActivityContext context) {
		super(context);
	}
	
	@Override
	public void setController(C controller) {
		// Stores the controller only; subclasses that need more wiring, such as the path view's
		// navigator, override this.
		this.controller = controller;
	}
	
}
