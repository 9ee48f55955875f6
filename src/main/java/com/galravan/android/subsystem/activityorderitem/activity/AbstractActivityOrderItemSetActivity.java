/*
 * Base activity for a set of ActivityOrderItem entities that hands its container to the item
 * subsystem when it starts. The started flag keeps repeated onStart calls from embedding a second
 * time in the same instance. No result callback is passed.
 */
package com.galravan.android.subsystem.activityorderitem.activity;

import com.galravan.android.core.controller.AbstractEntitySetActivity;
import com.galravan.android.subsystem.activityorderitem.core.ActivityOrderItemSystem;

import web.application.entity.ActivityOrderItem;

abstract class AbstractActivityOrderItemSetActivity extends AbstractEntitySetActivity<ActivityOrderItem> {

    protected boolean started;

    @Override
    protected void onStart() {
        super.onStart();
        if (!started) {
            started = true;
            ActivityOrderItemSystem.getInstance().embed(getCommand(), this, getContainer(), null);
        }
    }
}
