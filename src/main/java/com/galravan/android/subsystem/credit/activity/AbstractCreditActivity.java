/*
 * Base activity for one Credit that embeds the credit subsystem into its container on the first
 * start only.
 */
package com.galravan.android.subsystem.credit.activity;

import com.galravan.android.core.controller.AbstractEntityActivity;
import com.galravan.android.subsystem.credit.core.CreditSystem;

import web.application.entity.Credit;

abstract class AbstractCreditActivity extends AbstractEntityActivity<Credit> {

	protected boolean started;
	
    @Override
    protected void onStart() {
        super.onStart();
        // The flag makes later onStart calls on the same instance skip embedding, so embed runs
        // once per activity.
        if (!started) {
	        started = true;
	        CreditSystem.getInstance().embed(getCommand(), this, getContainer(), null);
        }
    }
    
}
