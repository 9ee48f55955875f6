/*
 * Entry point for the gift-recipient subsystem. It hands out a routing instance and starts
 * activities from a command's intent.
 */
package com.galravan.android.subsystem.giftrecipient.core;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.GiftRecipient;

public abstract class GiftRecipientSystem implements Subsystem, Selectable<GiftRecipient> {

    public static GiftRecipientSystem getInstance() {
        // Each call returns a new GiftRecipientGenericSystem rather than a shared one; no state
        // carries over between calls.
        return new GiftRecipientGenericSystem();
    }

    public void execute(Command command, ActivityContext context) {
        context.startActivity(command.getIntent());
    }

}
