/*
 * Activity base for one ExpressRule. On its first start only, it hands its command and container
 * to ExpressRuleSystem, which embeds the content.
 */
package com.galravan.android.subsystem.expressrule.activity;

import com.galravan.android.core.controller.AbstractEntityActivity;
import com.galravan.android.subsystem.expressrule.core.ExpressRuleSystem;

import web.application.entity.ExpressRule;

/**
 * Контроллер экземпляра ExpressRule
 * AbstractExpressRuleActivity
 * 
 */
abstract class AbstractExpressRuleActivity extends AbstractEntityActivity<ExpressRule> {

	protected boolean started;

	@Override
	protected void onStart() {
		super.onStart();
		// onStart can run each time the activity comes back into view; this flag stops the content
		// from being embedded again each time.
		if (!started) {
			started = true;
			ExpressRuleSystem
					.getInstance()
					.embed(getCommand(), this, getContainer(), null);
		}
	}

}
