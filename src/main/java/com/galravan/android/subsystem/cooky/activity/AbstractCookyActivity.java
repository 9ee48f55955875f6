/*
 * Entity activity for cooky records. On its first onStart, it asks the cooky subsystem to embed
 * the command's screen into this activity's container, with no result callback.
 */
package com.galravan.android.subsystem.cooky.activity;

import com.galravan.android.core.controller.AbstractEntityActivity;
import com.galravan.android.subsystem.cooky.core.CookySystem;

import web.application.entity.Cooky;

abstract class AbstractCookyActivity extends AbstractEntityActivity<Cooky> {

	protected boolean started;
	
	@Override
	protected void onStart() {
		super.onStart();
		
		// The started flag stops later onStart calls, such as after returning to the activity,
		// from embedding a second copy.
		if (!started) {
			
			started = true;
			CookySystem.getInstance().embed(getCommand(), this, getContainer(), null);

		}
		
	}
	
}
