/*
 * Base activity for a list of credits. On its first start it asks the credit subsystem to embed
 * the list screen for its command into its container.
 */
package com.galravan.android.subsystem.companycredit.activity;

import com.galravan.android.core.controller.AbstractEntitySetActivity;
import com.galravan.android.subsystem.companycredit.core.CompanyCreditSystem;

import web.application.entity.CompanyCredit;

abstract class AbstractCompanyCreditSetActivity extends AbstractEntitySetActivity<CompanyCredit> {
	
	protected boolean started;
	
	@Override
	protected void onStart() {
		
		super.onStart();
		
		// Android calls onStart again after a restart, so this flag makes sure the screen is
		// embedded only once per activity instance.
		if (!started) {
			started = true;
			CompanyCreditSystem.getInstance().embed(getCommand(), this, getContainer(), null);
		}
		
	}
	
}
