/*
 * Base for single-FeeRule activities: only on its first onStart does it embed the command's
 * FeeRule UI into the activity's container, and the started flag skips that on later starts.
 */
package com.galravan.android.subsystem.feerule.activity;

import com.galravan.android.core.controller.AbstractEntityActivity;
import com.galravan.android.subsystem.feerule.core.FeeRuleSystem;

import web.application.entity.FeeRule;

abstract class AbstractFeeRuleActivity extends AbstractEntityActivity<FeeRule> {

	protected boolean started;

	@Override
	protected void onStart() {
		super.onStart();
		if(!started)
		{
			started = true;
			FeeRuleSystem.getInstance().embed(getCommand(), this, getContainer(), null);
		}
	}
	
}
