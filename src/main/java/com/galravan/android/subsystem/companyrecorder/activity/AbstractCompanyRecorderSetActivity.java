/*
 * Base screen for a list of company recorders. On its first start it asks the subsystem to embed
 * the content for its command into its container, with no back callback.
 */
package com.galravan.android.subsystem.companyrecorder.activity;

import com.galravan.android.core.controller.AbstractEntitySetActivity;
import com.galravan.android.subsystem.companyrecorder.core.CompanyRecorderSystem;

import web.application.entity.CompanyRecorder;

abstract class AbstractCompanyRecorderSetActivity extends AbstractEntitySetActivity<CompanyRecorder> {

	protected boolean started;
	
	@Override
	protected void onStart() {
		super.onStart();
		// Guarding with the flag means the list content is embedded only once per activity
		// instance, even though Android calls onStart again on each return.
		if (!started) {
			started = true;
			CompanyRecorderSystem.getInstance().embed(getCommand(), this,
					getContainer(), null);
		}
	}

}
