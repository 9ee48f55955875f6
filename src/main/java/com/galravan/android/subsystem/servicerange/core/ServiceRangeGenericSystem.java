/*
 * Routes service-range commands by their where value to a dispatcher built fresh for each call.
 * The set place goes to ServiceRangeSetDispatcher, and the single place goes to
 * ServiceRangeDispatcher. Only embed accepts both places, while selectMany and selectOne accept
 * only the set place. Any other where ends in a RuntimeException that names it.
 */
package com.galravan.android.subsystem.servicerange.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.servicerange.set.ServiceRangeSetDispatcher;
import com.galravan.android.subsystem.servicerange.unit.ServiceRangeDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.ServiceRange;

class ServiceRangeGenericSystem extends ServiceRangeSystem {

    @Override
    public void embed(Command command, ActivityContext caller, ViewGroup container, ResultCallback callback) {
        // The literal comes first in equals, so a null where falls through to the exception
        // instead of failing here.
        if ("ServiceRangeSetPlace".equals(command.getWhere())) {
            new ServiceRangeSetDispatcher().embed(command, caller, container, callback);
        } else if ("ServiceRangePlace".equals(command.getWhere())) {
            new ServiceRangeDispatcher().embed(command, caller, container, callback);
        } else {
            throw new RuntimeException("Not support command : " + command.getWhere());
        }
    }

    @Override
    public void selectMany(Command command, ActivityContext caller, ViewGroup container, SelectManyListener<ServiceRange> callback) {
        // The single place has no selection route here, so it throws like any unknown place.
        if ("ServiceRangeSetPlace".equals(command.getWhere())) {
            new ServiceRangeSetDispatcher().selectMany(command, caller, container, callback);
        } else {
            throw new RuntimeException("Not support command : " + command.getWhere());
        }
    }

    @Override
    public void selectOne(Command command, ActivityContext caller, ViewGroup container, SelectOneListener<ServiceRange> callback) {
        if ("ServiceRangeSetPlace".equals(command.getWhere())) {
            new ServiceRangeSetDispatcher().selectOne(command, caller, container, callback);
        } else {
            throw new RuntimeException("Not support command : " + command.getWhere());
        }
    }

}
