/*
 * Base for the company detail activity: on its first start it embeds the company subsystem's view
 * for its command into its container.
 */
package com.galravan.android.subsystem.company.activity;

import com.galravan.android.core.controller.AbstractEntityActivity;
import com.galravan.android.subsystem.company.core.CompanySystem;

import web.application.entity.Company;

abstract class AbstractCompanyActivity extends AbstractEntityActivity<Company> {

	protected boolean started;

	public AbstractCompanyActivity() {
		super();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// onStart repeats each time the activity returns to view, and the flag limits embedding to
		// once per instance.
		if (!started) {
			started = true;
			CompanySystem.getInstance().embed(getCommand(), this,
					getContainer(), null);
		}

	}

}
