/*
 * Base activity for a set of GiftRules that embeds the GiftRule subsystem into its container the
 * first time it starts.
 */
package com.galravan.android.subsystem.giftrule.activity;

import com.galravan.android.core.controller.AbstractEntitySetActivity;
import com.galravan.android.subsystem.giftrule.core.GiftRuleSystem;

import web.application.entity.GiftRule;

abstract class AbstractGiftRuleSetActivity extends AbstractEntitySetActivity<GiftRule> {

	protected boolean started;

	@Override
	protected void onStart() {
		super.onStart();
		// Without this guard, each return to the foreground would embed the subsystem into the
		// same container again.
		if (!started) {
			started = true;
			GiftRuleSystem.getInstance().embed(getCommand(), this, getContainer(), null);
		}
	}

}
