/*
 * Base screen for one company recorder. On its first start it asks the company recorder subsystem
 * to embed the content for its command into its container, with no back callback.
 */
package com.galravan.android.subsystem.companyrecorder.activity;

import com.galravan.android.core.controller.AbstractEntityActivity;
import com.galravan.android.subsystem.companyrecorder.core.CompanyRecorderSystem;

import web.application.entity.CompanyRecorder;

abstract class AbstractCompanyRecorderActivity extends AbstractEntityActivity<CompanyRecorder> {

	protected boolean started;
	
	@Override
	protected void onStart() {
		super.onStart();
		// The flag stops later onStart calls, such as returning to the activity, from embedding
		// the content a second time.
		if (!started) {
			started = true;
			CompanyRecorderSystem.getInstance().embed(getCommand(), this,
					getContainer(), null);
		}
	}

}
