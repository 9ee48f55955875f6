/*
 * Base activity for one InfoFavorite screen: it hands its command and container to the
 * InfoFavorite subsystem once, on the first start only.
 */
package com.galravan.android.subsystem.infofavorite.activity;

import com.galravan.android.core.controller.AbstractEntityActivity;
import com.galravan.android.subsystem.infofavorite.core.InfoFavoriteSystem;

import web.application.entity.InfoFavorite;

abstract class AbstractInfoFavoriteActivity extends AbstractEntityActivity<InfoFavorite> {
	
	protected boolean started = false;
	
	@Override
	protected void onStart() {
		super.onStart();
		// onStart runs again each time the activity returns to the foreground, so the flag keeps
		// the embed from repeating.
		if(!started){
			started = true;
			InfoFavoriteSystem.getInstance().embed(getCommand(), this, getContainer(), null);
		}
	}
}
