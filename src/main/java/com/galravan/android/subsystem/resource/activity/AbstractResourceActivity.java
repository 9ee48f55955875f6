/*
 * Activity base for one Resource. On its first start it asks a fresh ResourceSystem to embed the
 * view for the activity's command into its container, with no result callback.
 */
package com.galravan.android.subsystem.resource.activity;

import com.galravan.android.core.controller.AbstractEntityActivity;
import com.galravan.android.subsystem.resource.core.ResourceSystem;

import web.application.entity.Resource;

abstract class AbstractResourceActivity extends AbstractEntityActivity<Resource> {

	protected boolean started;

	@Override
	protected void onStart() {
		super.onStart();

		// The flag stops a second embed when onStart runs again on the same instance, such as
		// after returning from another screen.
		if (!started) {
			started = true;

			ResourceSystem.getInstance().embed(getCommand(), this, getContainer(), null);
		}
	}

}
