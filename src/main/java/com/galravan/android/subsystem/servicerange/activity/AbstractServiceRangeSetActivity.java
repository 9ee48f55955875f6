/*
 * On first onStart, asks the service-range subsystem to embed the command's list screen into this
 * activity's container, with no result callback.
 */
package com.galravan.android.subsystem.servicerange.activity;

import com.galravan.android.core.controller.AbstractEntitySetActivity;
import com.galravan.android.subsystem.servicerange.core.ServiceRangeSystem;

import web.application.entity.ServiceRange;

abstract class AbstractServiceRangeSetActivity extends AbstractEntitySetActivity<ServiceRange> {

    @Override
    protected void onStart() {
        super.onStart();

        // Later onStart calls skip embedding.
        if (!started) {
            started = true;

            ServiceRangeSystem.getInstance().embed(getCommand(), this, getContainer(), null);
        }
    }

    protected boolean started;

}
