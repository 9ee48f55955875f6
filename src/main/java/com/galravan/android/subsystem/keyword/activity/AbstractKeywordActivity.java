/*
 * Base activity for one keyword that embeds its command's content into its container once, on
 * first start, with no result callback.
 */
package com.galravan.android.subsystem.keyword.activity;

import com.galravan.android.core.controller.AbstractEntityActivity;
import com.galravan.android.subsystem.keyword.core.KeywordSystem;

import web.application.entity.Keyword;

abstract class AbstractKeywordActivity extends AbstractEntityActivity<Keyword> {

	protected boolean started;

	@Override
	protected void onStart() {
		super.onStart();
		// The flag stops a second embed when onStart runs again after the activity comes back into
		// view.
		if (!started) {
			started = true;
			KeywordSystem instance = KeywordSystem.getInstance();
			instance.embed(getCommand(), this, getContainer(), null);
		}
	}

}
