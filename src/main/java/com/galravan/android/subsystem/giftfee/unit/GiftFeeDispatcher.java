/*
 * Entity system for GiftFee whose newController ignores the command and returns a new
 * GiftFeeExtController every time, so every command gets the same controller type.
 */
package com.galravan.android.subsystem.giftfee.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.GiftFee;

public class GiftFeeDispatcher extends AbstractEntitySystem<GiftFee> {

    @Override
    protected Controller newController(Command command) {
        return new GiftFeeExtController();
    }

}
