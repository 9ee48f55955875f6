/*
 * Activity base for one Site whose first start hands its command and container to the site
 * subsystem.
 */
package com.galravan.android.subsystem.site.activity;

import com.galravan.android.core.controller.AbstractEntityActivity;
import com.galravan.android.subsystem.site.core.SiteSystem;

import web.application.entity.Site;

abstract class AbstractSiteActivity extends AbstractEntityActivity<Site> {

	protected boolean started = false;

	@Override
	protected void onStart() {
		super.onStart();
		// Later onStart calls, as after onStop, skip embedding.
		if (!started) {
			started = true;
			SiteSystem.getInstance().embed(getCommand(), this, getContainer(),
					null);
		}
	}

}
