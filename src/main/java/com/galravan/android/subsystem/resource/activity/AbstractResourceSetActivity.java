/*
 * Activity base for a list of Resources. On its first start it asks a fresh ResourceSystem to
 * embed the view for the activity's command into its container, with no result callback.
 */
package com.galravan.android.subsystem.resource.activity;

import com.galravan.android.core.controller.AbstractEntitySetActivity;
import com.galravan.android.subsystem.resource.core.ResourceSystem;

import web.application.entity.Resource;

abstract class AbstractResourceSetActivity extends AbstractEntitySetActivity<Resource> {

	protected boolean started;

	@Override
	protected void onStart() {
		super.onStart();

		// The flag stops a second embed into the same container when onStart runs again on this
		// instance.
		if (!started) {
			started = true;

			ResourceSystem.getInstance().embed(getCommand(), this, getContainer(), null);
		}
	}

}
