/*
 * Base for gift fee set activities that embeds the gift fee subsystem into its container for its
 * command a single time.
 */
package com.galravan.android.subsystem.giftfee.activity;

import com.galravan.android.core.controller.AbstractEntitySetActivity;
import com.galravan.android.subsystem.giftfee.core.GiftFeeSystem;

import web.application.entity.GiftFee;

/**
 * Действие.
 */
abstract class AbstractGiftFeeSetActivity
	extends AbstractEntitySetActivity<GiftFee> {
	
	protected boolean started;
	
	@Override
	protected void onStart() {
		super.onStart();
		
		// Each later onStart finds the flag set, so the set content is not embedded twice.
		if (!started) {
			started = true;
			
			GiftFeeSystem system = GiftFeeSystem.getInstance();
			system.embed(getCommand(), this, getContainer(), null);
		}
	}

}
