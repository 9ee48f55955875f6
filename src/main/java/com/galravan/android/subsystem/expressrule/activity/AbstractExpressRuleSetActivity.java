/*
 * Activity base for a set of ExpressRule entities. On its first start only, it hands its command
 * and container to ExpressRuleSystem, which embeds the list content.
 */
package com.galravan.android.subsystem.expressrule.activity;

import com.galravan.android.core.controller.AbstractEntitySetActivity;
import com.galravan.android.subsystem.expressrule.core.ExpressRuleSystem;

import web.application.entity.ExpressRule;

/**
 * Контроллер набора экземпляров ExpressRule
 * AbstractExpressRuleSetActivity
 * 
 */
abstract class AbstractExpressRuleSetActivity extends AbstractEntitySetActivity<ExpressRule> {

	protected boolean started;

	@Override
	protected void onStart() {
		super.onStart();
		// onStart can run several times over the activity's life; the flag keeps the embed to a
		// single call.
		if (!started) {
			started = true;
			ExpressRuleSystem
					.getInstance()
					.embed(getCommand(), this, getContainer(), null);
		}
	}

}
