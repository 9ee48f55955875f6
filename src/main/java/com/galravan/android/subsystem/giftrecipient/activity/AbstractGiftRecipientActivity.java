/*
 * Base activity for a single gift recipient that embeds the gift-recipient subsystem into its
 * container with the activity's command.
 */
package com.galravan.android.subsystem.giftrecipient.activity;

import com.galravan.android.core.controller.AbstractEntityActivity;
import com.galravan.android.subsystem.giftrecipient.core.GiftRecipientSystem;

import web.application.entity.GiftRecipient;

abstract class AbstractGiftRecipientActivity extends AbstractEntityActivity<GiftRecipient> {

    protected boolean started;

    protected void onStart() {
        super.onStart();
        // The flag belongs to the instance, so a later onStart of the same activity does not embed
        // a second time.
        if (!started) {
            started = true;
            GiftRecipientSystem.getInstance().embed(getCommand(), this, getContainer(), null);
        }
    }

}
