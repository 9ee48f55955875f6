/*
 * A base activity for a set of commission rules that embeds the rule system into its container
 * when it first starts. onStart runs every time the activity returns to the foreground, so the
 * started flag limits the embed call to once per activity instance.
 */
package com.galravan.android.subsystem.commissionrule.activity;

import com.galravan.android.core.controller.AbstractEntitySetActivity;
import com.galravan.android.subsystem.commissionrule.core.CommissionRuleSystem;

import web.application.entity.CommissionRule;

abstract class AbstractCommissionRuleSetActivity extends AbstractEntitySetActivity<CommissionRule> {

	protected boolean started;

	@Override
	protected void onStart() {
		super.onStart();
		if (!started) {
			started = true;
			CommissionRuleSystem.getInstance().embed(getCommand(), this, getContainer(), null);
		}
	}
}
