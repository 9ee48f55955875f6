/*
 * Base activity for a single GiftRule that hands itself and its container to the GiftRule
 * subsystem when it first starts.
 */
package com.galravan.android.subsystem.giftrule.activity;

import com.galravan.android.core.controller.AbstractEntityActivity;
import com.galravan.android.subsystem.giftrule.core.GiftRuleSystem;

import web.application.entity.GiftRule;

abstract class AbstractGiftRuleActivity extends AbstractEntityActivity<GiftRule> {

	protected boolean started;

	@Override
	protected void onStart() {
		super.onStart();
		// onStart runs each time the activity becomes visible again, and the flag limits embedding
		// to the first start of this instance.
		if (!started) {
			started = true;
			GiftRuleSystem.getInstance().embed(getCommand(), this, getContainer(), null);
		}
	}

}
