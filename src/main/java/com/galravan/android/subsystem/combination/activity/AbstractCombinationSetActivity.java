/*
 * Activity for a set of combinations that embeds the combination system into its container once,
 * on its first start.
 */
package com.galravan.android.subsystem.combination.activity;

import com.galravan.android.core.controller.AbstractEntitySetActivity;
import com.galravan.android.subsystem.combination.core.CombinationSystem;

import web.application.entity.Combination;

abstract class AbstractCombinationSetActivity extends AbstractEntitySetActivity<Combination> {

	protected boolean started;

	@Override
	protected void onStart() {
		super.onStart();
		// Guarded so a restart of the activity does not embed again.
		if (!started) {
			started = true;
			CombinationSystem.getInstance().embed(getCommand(), this, getContainer(), null);
		}
	}
}
