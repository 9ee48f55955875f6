/*
 * Routes gift-recipient commands by their where string to a newly created dispatcher. embed
 * accepts "GiftRecipientSetPlace", which goes to the set dispatcher, or "GiftRecipientPlace",
 * which goes to the unit dispatcher. selectMany and selectOne accept only the set place. Any other
 * where value throws a RuntimeException before anything is embedded or selected. Dispatchers are
 * not kept between calls.
 */
package com.galravan.android.subsystem.giftrecipient.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;
import com.galravan.android.subsystem.giftrecipient.set.GiftRecipientSetDispatcher;
import com.galravan.android.subsystem.giftrecipient.unit.GiftRecipientDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.GiftRecipient;

class GiftRecipientGenericSystem extends GiftRecipientSystem {

    @Override
    public void embed(Command command, ActivityContext context, ViewGroup container, ResultCallback callback) {
        Subsystem system = null;
        // Calling equals on the constant means a null where value causes no NullPointerException;
        // it falls through to the exception instead.
        if ("GiftRecipientSetPlace".equals(command.getWhere())) {
            system = new GiftRecipientSetDispatcher();
        } else if ("GiftRecipientPlace".equals(command.getWhere())) {
            system = new GiftRecipientDispatcher();
        } else {
            // The message carries the where value, for example "Not support command : Foo", or
            // "... : null" when it is missing.
            throw new RuntimeException("Not support command : " + command.getWhere());
        }
        // The chosen dispatcher gets the same command, context, container and callback, unchanged.
        system.embed(command, context, container, callback);
    }

    @Override
    public void selectMany(Command command, ActivityContext context, ViewGroup container, SelectManyListener<GiftRecipient> listener) {
        Selectable<GiftRecipient> system = null;
        // Here only the set dispatcher is used for selection, so "GiftRecipientPlace" is rejected
        // by both select methods.
        if ("GiftRecipientSetPlace".equals(command.getWhere())) {
            system = new GiftRecipientSetDispatcher();
        } else {
            throw new RuntimeException("Not support command : " + command.getWhere());
        }
        system.selectMany(command, context, container, listener);
    }

    @Override
    public void selectOne(Command command, ActivityContext context, ViewGroup container, SelectOneListener<GiftRecipient> listener) {
        Selectable<GiftRecipient> system = null;
        if ("GiftRecipientSetPlace".equals(command.getWhere())) {
            system = new GiftRecipientSetDispatcher();
        } else {
            throw new RuntimeException("Not support command : " + command.getWhere());
        }
        system.selectOne(command, context, container, listener);
    }

}
