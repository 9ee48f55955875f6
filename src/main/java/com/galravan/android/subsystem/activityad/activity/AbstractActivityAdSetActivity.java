/*
 * Base activity for a set of ActivityAds that embeds its command into its container through the
 * ActivityAdSystem singleton. The started flag limits this to the first onStart.
 */
package com.galravan.android.subsystem.activityad.activity;

import com.galravan.android.core.controller.AbstractEntitySetActivity;
import com.galravan.android.subsystem.activityad.core.ActivityAdSystem;

import web.application.entity.ActivityAd;

abstract class AbstractActivityAdSetActivity
        extends
        AbstractEntitySetActivity<ActivityAd> {
    
    protected boolean started;
    
    @Override
    protected void onStart() {
        super.onStart();
        if (!started) {
            started = true;
            ActivityAdSystem.getInstance().embed(getCommand(), this, getContainer(), null);
        }
    }
    
}
