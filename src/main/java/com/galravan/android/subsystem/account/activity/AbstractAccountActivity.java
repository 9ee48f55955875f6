/*
 * Account screen base that embeds the account system into its container on the first onStart only;
 * the started flag keeps later restarts of the same instance from embedding it again.
 */
package com.galravan.android.subsystem.account.activity;

import com.galravan.android.core.controller.AbstractEntityActivity;
import com.galravan.android.subsystem.account.core.AccountSystem;

import web.application.entity.Account;

abstract class AbstractAccountActivity extends AbstractEntityActivity<Account> {

	protected boolean started;

	@Override
	protected void onStart() {
		super.onStart();
		if (!started) {
			started = true;
			AccountSystem.getInstance().embed(getCommand(), this,
					getContainer(), null);
		}
	}
}
