/*
 * Activity base for a set of InfoCategory entities. On the first onStart it embeds the shared
 * InfoCategorySystem into its container.
 */
package com.galravan.android.subsystem.infocategory.activity;

import com.galravan.android.core.controller.AbstractEntitySetActivity;
import com.galravan.android.subsystem.infocategory.core.InfoCategorySystem;

import web.application.entity.InfoCategory;

abstract class AbstractInfoCategorySetActivity extends AbstractEntitySetActivity<InfoCategory> {

    /**
     * Stops the system from being embedded a second time when onStart runs again after the
     * activity returns to view.
     */
    protected boolean started;

    @Override
    protected void onStart() {
        super.onStart();
        if (!started) {
            started = true;
            InfoCategorySystem.getInstance().embed(getCommand(), this, getContainer(), null);
        }
    }

}
