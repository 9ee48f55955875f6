/*
 * Base for single history ad activities that embeds the history ad system into the activity's
 * container the first time it starts.
 */
package com.galravan.android.subsystem.historyad.activity;

import com.galravan.android.core.controller.AbstractEntityActivity;
import com.galravan.android.subsystem.historyad.core.HistoryAdSystem;

import web.application.entity.HistoryAd;

abstract class AbstractHistoryAdActivity extends AbstractEntityActivity<HistoryAd> {

    protected boolean started;

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the activity becomes visible again; the flag limits the embed to
        // one per activity instance.
        if (!started) {
            started = true;
            HistoryAdSystem.getInstance().embed(getCommand(), this, getContainer(), null);
        }
    }
}
