/*
 * Activity for one combination that embeds the combination system into its container on the first
 * start only.
 */
package com.galravan.android.subsystem.combination.activity;

import com.galravan.android.core.controller.AbstractEntityActivity;
import com.galravan.android.subsystem.combination.core.CombinationSystem;

import web.application.entity.Combination;

abstract class AbstractCombinationActivity extends AbstractEntityActivity<Combination> {

	protected boolean started;

	@Override
	protected void onStart() {
		super.onStart();
		// The flag keeps later onStart calls, such as returning from another activity, from
		// embedding a second time.
		if (!started) {
			started = true;
			CombinationSystem.getInstance().embed(getCommand(), this, getContainer(), null);
		}
	}
	
}
