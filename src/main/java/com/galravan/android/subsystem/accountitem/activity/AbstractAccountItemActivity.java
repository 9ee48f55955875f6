package com.galravan.android.subsystem.accountitem.activity;

import com.galravan.android.core.controller.AbstractEntityActivity;
import com.galravan.android.subsystem.accountitem.core.AccountItemSystem;

import web.application.entity.AccountItem;

/**
 * A abstract single element activity that embeds the account item subsystem on first start.<br>
 * 
 */
abstract class AbstractAccountItemActivity extends
		AbstractEntityActivity<AccountItem> {

	protected boolean started;

	@Override
	protected void onStart() {
		super.onStart();
		// onStart repeats on every return to the foreground; the flag limits embedding to once per
		// instance, with no result callback.
		if (!started) {
			started = true;
			AccountItemSystem.getInstance().embed(getCommand(),
					this, getContainer(), null);
		}
	}

}
