/*
 * Routes embed and selection requests for service places to a dispatcher chosen by the command's
 * target string. Embedding accepts either the set place, handled by ServicePlaceSetDispatcher, or
 * the single-entity place, handled by ServicePlaceDispatcher. Selecting one or many accepts only
 * the set place. A new dispatcher is created on each call, so no state is kept between requests,
 * and any other target ends in a RuntimeException that names it.
 */
package com.galravan.android.subsystem.serviceplace.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.serviceplace.set.ServicePlaceSetDispatcher;
import com.galravan.android.subsystem.serviceplace.unit.ServicePlaceDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.ServicePlace;

class ServicePlaceGenericSystem extends ServicePlaceSystem {

    @Override
    public void embed(Command command, ActivityContext context, ViewGroup parent, ResultCallback resultCallback) {
        // The literal comes first in equals, so a null getWhere() falls through to the exception
        // instead of throwing NullPointerException.
        if ("ServicePlaceSetPlace".equals(command.getWhere())) {
            new ServicePlaceSetDispatcher().embed(command, context, parent, resultCallback);
        } else if ("ServicePlacePlace".equals(command.getWhere())) {
            new ServicePlaceDispatcher().embed(command, context, parent, resultCallback);
        } else {
            throw new RuntimeException("Not support command : " + command.getWhere());
        }
    }

    @Override
    public void selectMany(Command command, ActivityContext context, ViewGroup parent, SelectManyListener<ServicePlace> resultCallback) {
        // Only the collection place can return selected entities, so the single-entity place is
        // rejected here.
        if ("ServicePlaceSetPlace".equals(command.getWhere())) {
            new ServicePlaceSetDispatcher().selectMany(command, context, parent, resultCallback);
        } else {
            throw new RuntimeException("Not support command : " + command.getWhere());
        }
    }

    @Override
    public void selectOne(Command command, ActivityContext context, ViewGroup parent, SelectOneListener<ServicePlace> resultCallback) {
        if ("ServicePlaceSetPlace".equals(command.getWhere())) {
            new ServicePlaceSetDispatcher().selectOne(command, context, parent, resultCallback);
        } else {
            throw new RuntimeException("Not support command : " + command.getWhere());
        }
    }

}
