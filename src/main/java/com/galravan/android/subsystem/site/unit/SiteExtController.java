/*
 * Concrete site controller that builds its view through SiteViewCreator and refreshes it by
 * pushing the current entity into that view.
 */
package com.galravan.android.subsystem.site.unit;

import android.view.View;

import com.galravan.android.subsystem.site.unit.view.SiteViewCreator;

class SiteExtController extends AbstractSiteController {
	
	SiteView view;
	
	@Override
	protected View createView() {
		view = SiteViewCreator.create(context, getCommand());
        return (View) view.cast();
	}

	@Override
	protected void refreshView() {
		// createView must have run first, because view is assigned only there.
		view.setEntity(getEntity());
	}
	
}
