/*
 * Base activity for an ad content list that passes its command and container to the ad content
 * subsystem, which picks a handler by the command's place.
 */
package com.galravan.android.subsystem.adcontent.activity;

import com.galravan.android.core.controller.AbstractEntitySetActivity;
import com.galravan.android.subsystem.adcontent.core.AdContentSystem;

import web.application.entity.AdContent;

abstract class AbstractAdContentSetActivity extends
		AbstractEntitySetActivity<AdContent> {

	protected boolean started;
	
	@Override
	protected void onStart() {
		super.onStart();
		// The flag keeps onStart after a stop from embedding the list view a second time.
		if (!started) {
			started = true;
			AdContentSystem.getInstance().embed(getCommand(), this, getContainer(), null);
		}
	}
	
}
