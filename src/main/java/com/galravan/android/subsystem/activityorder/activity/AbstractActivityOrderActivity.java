/*
 * Base screen for one order: on its first start it asks the order subsystem to embed the view
 * chosen by its command into its container, with no result callback.
 */
package com.galravan.android.subsystem.activityorder.activity;

import com.galravan.android.core.controller.AbstractEntityActivity;
import com.galravan.android.subsystem.activityorder.core.ActivityOrderSystem;

import web.application.entity.ActivityOrder;

abstract class AbstractActivityOrderActivity extends AbstractEntityActivity<ActivityOrder> {

    protected boolean started;

    @Override
    protected void onStart() {
        super.onStart();
        // The flag limits the embed to the first onStart of this instance, so later onStart calls
        // skip it.
        if (!started) {
            started = true;
            ActivityOrderSystem.getInstance().embed(getCommand(), this, getContainer(), null);
        }
    }

}
