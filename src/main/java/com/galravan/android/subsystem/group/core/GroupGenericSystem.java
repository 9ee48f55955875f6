/*
 * Routes group commands by the command's place name: "GroupSetPlace" goes to a new
 * GroupSetDispatcher and, for embedding only, "GroupPlace" goes to a new GroupDispatcher. Each
 * call creates a fresh dispatcher, so no state is kept between calls. Any other place makes the
 * method throw a RuntimeException whose message names the place.
 */
package com.galravan.android.subsystem.group.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.group.set.GroupSetDispatcher;
import com.galravan.android.subsystem.group.unit.GroupDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.Group;

class GroupGenericSystem extends GroupSystem {

    @Override
    public void embed(Command command, ActivityContext context, ViewGroup container, ResultCallback callback) {

        // Calling equals on the literal means a null place matches neither branch and reaches the
        // exception, whose message then ends in "null".
        if ("GroupSetPlace".equals(command.getWhere())) {

            new GroupSetDispatcher().embed(command, context, container, callback);

        } else if ("GroupPlace".equals(command.getWhere())) {

            new GroupDispatcher().embed(command, context, container, callback);

        } else {
            throw new RuntimeException("Not support command : " + command.getWhere());
        }
    }

    @Override
    public void selectMany(Command command, ActivityContext context, ViewGroup container, SelectManyListener<Group> listener) {

        // Selection is offered only for the list place; a "GroupPlace" command throws here even
        // though embed accepts it.
        if ("GroupSetPlace".equals(command.getWhere())) {

            new GroupSetDispatcher().selectMany(command, context, container, listener);

        } else {
            throw new RuntimeException("Not support command : " + command.getWhere());
        }

    }

    @Override
    public void selectOne(Command command, ActivityContext context, ViewGroup container, SelectOneListener<Group> listener) {

        if ("GroupSetPlace".equals(command.getWhere())) {

            new GroupSetDispatcher().selectOne(command, context, container, listener);

        } else {
            throw new RuntimeException("Not support command : " + command.getWhere());
        }

    }

}
