/*
 * When the activity first starts, it asks the user credit subsystem to embed the content for this
 * activity's command into its container. It passes no callback.
 */
package com.galravan.android.subsystem.usercredit.activity;

import com.galravan.android.core.controller.AbstractEntityActivity;
import com.galravan.android.subsystem.usercredit.core.UserCreditSystem;

import web.application.entity.UserCredit;

/*
 * 用户信用子系统    实体   控制器 Activity
 */
abstract class AbstractUserCreditActivity extends AbstractEntityActivity<UserCredit> {
	protected boolean started;
	@Override
	protected void onStart() {
		super.onStart();
		// onStart runs again each time the activity comes back to the foreground, and this flag
		// keeps the embed to the first start only.
		if (!started) {
			started = true;
			UserCreditSystem.getInstance().embed(getCommand(), this, getContainer(), null);
		}
	}

}
