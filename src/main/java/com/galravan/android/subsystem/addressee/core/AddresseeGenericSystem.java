/*
 * Routes addressee commands by destination name to one of two dispatchers, the set dispatcher or
 * the single-entry dispatcher. A fresh dispatcher is created on each call, so no state is kept
 * between calls, and selection requests are accepted only for the set destination.
 */
package com.galravan.android.subsystem.addressee.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.addressee.set.AddresseeSetDispatcher;
import com.galravan.android.subsystem.addressee.unit.AddresseeDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.Addressee;

class AddresseeGenericSystem extends AddresseeSystem {

    @Override
    public void embed(Command command, ActivityContext context, ViewGroup container, ResultCallback callback) {
        // The literal is compared first, so a command whose getWhere() is null matches neither
        // branch and ends in the RuntimeException instead of a NullPointerException here.
        if ("AddresseeSetPlace".equals(command.getWhere())) {
            new AddresseeSetDispatcher().embed(command, context, container, callback);
        } else if ("AddresseePlace".equals(command.getWhere())) {
            new AddresseeDispatcher().embed(command, context, container, callback);
        } else {
            throw new RuntimeException("Not support command : " + command.getWhere());
        }
    }

    @Override
    public void selectMany(Command command, ActivityContext context, ViewGroup container, SelectManyListener<Addressee> callback) {
        // Only the set destination can serve a multi-selection; any other destination, including
        // null, is rejected before a dispatcher is built.
        if (!"AddresseeSetPlace".equals(command.getWhere())) {
            throw new RuntimeException("Not support command : " + command.getWhere());
        }
        new AddresseeSetDispatcher().selectMany(command, context, container, callback);
    }

    @Override
    public void selectOne(Command command, ActivityContext context, ViewGroup container, SelectOneListener<Addressee> listener) {
        if (!"AddresseeSetPlace".equals(command.getWhere())) {
            throw new RuntimeException("Not support command : " + command.getWhere());
        }
        new AddresseeSetDispatcher().selectOne(command, context, container, listener);
    }

}
