/*
 * Base for single-info screens. The first onStart embeds the info system in the container for this
 * command, and the started flag stops later restarts from embedding it again.
 */
package com.galravan.android.subsystem.info.activity;

import com.galravan.android.core.controller.AbstractEntityActivity;
import com.galravan.android.subsystem.info.core.InfoSystem;

import web.application.entity.Info;

abstract class AbstractInfoActivity extends AbstractEntityActivity<Info> {

	protected boolean started;
	
	@Override
	protected void onStart() {
		super.onStart();
		if (!started) {
			started = true;
			InfoSystem.getInstance().embed(getCommand(), this, getContainer(), null);
		}
	}
	
}
