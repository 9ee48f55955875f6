/*
 * Activity base for a single ad price that embeds the AdPrice system into its container on the
 * first onStart only. The started flag stops later starts from embedding a second time.
 */
package com.galravan.android.subsystem.adprice.activity;

import com.galravan.android.core.controller.AbstractEntityActivity;
import com.galravan.android.subsystem.adprice.core.AdPriceSystem;

import web.application.entity.AdPrice;

abstract class AbstractAdPriceActivity extends AbstractEntityActivity<AdPrice> {

	protected boolean started;

	@Override
	protected void onStart() {
		super.onStart();
		if (!started) {
			started = true;
			AdPriceSystem.getInstance().embed(getCommand(), this, getContainer(), null);
		}
	}

}
