/*
 * Base activity for one gift template. On the first onStart only, guarded by the started flag, it
 * passes its command, itself and its container to the gift template system to embed, with no
 * result callback.
 */
package com.galravan.android.subsystem.gifttemplate.activity;

import com.galravan.android.core.controller.AbstractEntityActivity;
import com.galravan.android.subsystem.gifttemplate.core.GiftTemplateSystem;

import web.application.entity.GiftTemplate;

abstract class AbstractGiftTemplateActivity extends AbstractEntityActivity<GiftTemplate> {

    protected boolean started;

    @Override
    protected void onStart() {
        super.onStart();
        if (!started) {
            started = true;
            GiftTemplateSystem.getInstance().embed(getCommand(), this, getContainer(), null);
        }
    }

}
