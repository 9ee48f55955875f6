/*
 * Notice activity that embeds the notice system in its container on its first start. The started
 * flag stops later onStart calls from embedding it again.
 */
package com.galravan.android.subsystem.notice.activity;

import com.galravan.android.core.controller.AbstractEntityActivity;
import com.galravan.android.subsystem.notice.core.NoticeSystem;

import web.application.entity.Notice;

abstract class AbstractNoticeActivity extends AbstractEntityActivity<Notice>{

    protected boolean started;

    @Override
    protected void onStart() {
	super.onStart();
	// onStart runs again each time the activity returns to view.
	if(!started){
	    started = true;
	    NoticeSystem.getInstance().embed(getCommand(), this, getContainer(),
		    null);
	}
    }

}
