/*
 * Activity base for a Site list; on its first start it hands its command and container to the site
 * subsystem.
 */
package com.galravan.android.subsystem.site.activity;

import com.galravan.android.core.controller.AbstractEntitySetActivity;
import com.galravan.android.subsystem.site.core.SiteSystem;

import web.application.entity.Site;

abstract class AbstractSiteSetActivity extends AbstractEntitySetActivity<Site> {

	protected boolean started = false;

	@Override
	protected void onStart() {
		super.onStart();
		// Only the first onStart embeds, and it passes no result callback.
		if (!started) {
			started = true;
			SiteSystem.getInstance().embed(getCommand(), this, getContainer(),
					null);
		}
	}

}
