/*
 * Base activity for one CompanyType entity that embeds the CompanyType subsystem into its
 * container the first time it starts. It passes its own command and context, and no result
 * callback.
 */
package com.galravan.android.subsystem.companytype.activity;

import com.galravan.android.core.controller.AbstractEntityActivity;
import com.galravan.android.subsystem.companytype.core.CompanyTypeSystem;

import web.application.entity.CompanyType;

abstract class AbstractCompanyTypeActivity extends AbstractEntityActivity<CompanyType> {

	protected boolean started;

	@Override
	protected void onStart() {
		super.onStart();
		// onStart runs again each time the activity returns to the foreground; the flag limits
		// embedding to once per instance, so views are not added twice.
		if (!started) {
			started = true;
			CompanyTypeSystem.getInstance().embed(getCommand(), this, getContainer(), null);
		}
	}

}
