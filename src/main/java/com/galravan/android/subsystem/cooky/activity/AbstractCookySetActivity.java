/*
 * Entity-set activity for cooky lists. On its first onStart, it asks the cooky subsystem to embed
 * the command's screen into this activity's container, with no result callback.
 */
package com.galravan.android.subsystem.cooky.activity;

import com.galravan.android.core.controller.AbstractEntitySetActivity;
import com.galravan.android.subsystem.cooky.core.CookySystem;

import web.application.entity.Cooky;

abstract class AbstractCookySetActivity extends AbstractEntitySetActivity<Cooky> {

	protected boolean started;

	@Override
	protected void onStart() {
		super.onStart();
		
		// The started flag limits the embed to the first onStart, so restarts do not add another
		// copy.
		if (!started) {

			started = true;
			CookySystem.getInstance().embed(getCommand(), this, getContainer(),
					null);

		}
		
	}

}
