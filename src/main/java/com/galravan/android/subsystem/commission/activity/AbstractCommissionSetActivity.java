/*
 * A base activity for the commission list that embeds the commission subsystem's view into its
 * container when it starts.
 */
package com.galravan.android.subsystem.commission.activity;

import com.galravan.android.core.controller.AbstractEntitySetActivity;
import com.galravan.android.subsystem.commission.core.CommissionSystem;

import web.application.entity.Commission;

abstract class AbstractCommissionSetActivity extends AbstractEntitySetActivity<Commission> {

	protected boolean started;

	/* (non-Javadoc)
	 * @see android.app.Activity#onStart()
	 */
	@Override
    protected void onStart() {
    	super.onStart();
		// The flag limits embedding to the first onStart, so a restart after stopping does not
		// embed the list view again.
		if (!started) {
			started = true;
			CommissionSystem.getInstance().embed(getCommand(), this, getContainer(), null);
		}
    }

}
