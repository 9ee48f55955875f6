/*
 * Activity for a set of DiningTypes. On its first onStart it asks the DiningType subsystem to
 * embed the command's content into its container, with no result callback.
 */
package com.galravan.android.subsystem.diningtype.activity;

import com.galravan.android.core.controller.AbstractEntitySetActivity;
import com.galravan.android.subsystem.diningtype.core.DiningTypeSystem;

import web.application.entity.DiningType;

abstract class AbstractDiningTypeSetActivity extends AbstractEntitySetActivity<DiningType> {

	protected boolean started;

	@Override
	protected void onStart() {

		super.onStart();

		// The started flag stops later onStart calls on the same instance from embedding a second
		// time.
		if (!started) {

			started = true;

			DiningTypeSystem.getInstance().embed(getCommand(), this,
					getContainer(), null);

		}

	}

}
