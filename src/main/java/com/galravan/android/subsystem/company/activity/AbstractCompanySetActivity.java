/*
 * Base for the company list activity: on its first start it passes its command and container to
 * the company subsystem, which routes them by the command's place.
 */
package com.galravan.android.subsystem.company.activity;

import com.galravan.android.core.controller.AbstractEntitySetActivity;
import com.galravan.android.subsystem.company.core.CompanySystem;

import web.application.entity.Company;

abstract class AbstractCompanySetActivity extends
		AbstractEntitySetActivity<Company> {

	protected boolean started;

	@Override
	protected void onStart() {
		super.onStart();
		if (!started) {
			started = true;
			CompanySystem.getInstance().embed(getCommand(), this,
					getContainer(), null);
		}

	}

}
