/*
 * Routes subsystem requests by the command's place string. embed hands "SimpleAdSetPlace" to a new
 * set dispatcher and "SimpleAdPlace" to a new single-ad dispatcher, while selectMany and selectOne
 * accept only the set place. Each call builds its own dispatcher, so nothing is kept between
 * calls. Any other place ends in a RuntimeException that names the place string.
 */
package com.galravan.android.subsystem.simplead.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.simplead.set.SimpleAdSetDispatcher;
import com.galravan.android.subsystem.simplead.unit.SimpleAdDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.SimpleAd;

class SimpleAdGenericSystem extends SimpleAdSystem {

    @Override
    public void embed(Command command, ActivityContext context, ViewGroup parent, ResultCallback callback) {
        // The literal comes first in the comparison, so a null place from getWhere does not fail
        // here; it falls through to the exception, whose message then ends in "null".
        if ("SimpleAdSetPlace".equals(command.getWhere())) {
            new SimpleAdSetDispatcher().embed(command, context, parent, callback);
        } else if ("SimpleAdPlace".equals(command.getWhere())) {
            new SimpleAdDispatcher().embed(command, context, parent, callback);
        } else {
            throw new RuntimeException("Not support command : " + command.getWhere());
        }
    }

    @Override
    public void selectMany(Command command, ActivityContext context, ViewGroup parent,
                           SelectManyListener<SimpleAd> callback) {
        // Selection is offered only for the set place, so "SimpleAdPlace" is rejected here even
        // though embed accepts it.
        if ("SimpleAdSetPlace".equals(command.getWhere())) {
            new SimpleAdSetDispatcher().selectMany(command, context, parent, callback);
        } else {
            throw new RuntimeException("Not support command : " + command.getWhere());
        }
    }

    @Override
    public void selectOne(Command command, ActivityContext context, ViewGroup parent,
                          SelectOneListener<SimpleAd> callback) {
        if ("SimpleAdSetPlace".equals(command.getWhere())) {
            new SimpleAdSetDispatcher().selectOne(command, context, parent, callback);
        } else {
            throw new RuntimeException("Not support command : " + command.getWhere());
        }
    }

}
