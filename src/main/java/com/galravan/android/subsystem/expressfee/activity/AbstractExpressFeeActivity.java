/*
 * Base activity for one ExpressFee that embeds its command's screen into its container through the
 * express-fee subsystem, on the first onStart only and with no result callback.
 */
package com.galravan.android.subsystem.expressfee.activity;

import com.galravan.android.core.controller.AbstractEntityActivity;
import com.galravan.android.subsystem.expressfee.core.ExpressFeeSystem;

import web.application.entity.ExpressFee;

abstract class AbstractExpressFeeActivity extends AbstractEntityActivity<ExpressFee> {

    protected boolean started;

    @Override
    protected void onStart() {
        super.onStart();
        if (!started) {
            started = true;
            ExpressFeeSystem.getInstance().embed(getCommand(), this, getContainer(), null);
        }
    }
}
