/*
 * Base activity for one PointAccount that embeds PointAccountSystem into its container on the
 * first onStart; the started flag keeps later onStart calls from embedding again.
 */
package com.galravan.android.subsystem.pointaccount.activity;

import com.galravan.android.core.controller.AbstractEntityActivity;
import com.galravan.android.subsystem.pointaccount.core.PointAccountSystem;

import web.application.entity.PointAccount;

abstract class AbstractPointAccountActivity extends
		AbstractEntityActivity<PointAccount> {

	protected boolean started;

	protected void onStart() {
		super.onStart();
		if (!started) {
			started = true;
			PointAccountSystem.getInstance().embed(getCommand(), this,
					getContainer(), null);
		}
	}

}
