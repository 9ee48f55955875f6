/*
 * Activity base for a single InfoClassification. On its first start it asks the classification
 * subsystem to embed the screen named by its command into the activity's container.
 */
package com.galravan.android.subsystem.infoclassification.activity;

import com.galravan.android.core.controller.AbstractEntityActivity;
import com.galravan.android.subsystem.infoclassification.core.InfoClassificationSystem;

import web.application.entity.InfoClassification;

abstract class AbstractInfoClassificationActivity extends AbstractEntityActivity<InfoClassification> {

	protected boolean started;

	@Override
	protected void onStart() {
		super.onStart();
		// The flag makes every later onStart skip embedding, so the screen is added to the
		// container only once per activity instance.
		if (!started) {
			started = true;
			InfoClassificationSystem.getInstance().embed(getCommand(), this, getContainer(), null);
		}
	}

}
