/*
 * Routes express-fee commands to a dispatcher by the command's where value. embed accepts both the
 * set place and the single-entity place, while selectMany and selectOne accept only the set place.
 * Any other value throws a RuntimeException that names it. A new dispatcher is built for each
 * call, so no state is shared between calls.
 */
package com.galravan.android.subsystem.expressfee.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.expressfee.set.ExpressFeeSetDispatcher;
import com.galravan.android.subsystem.expressfee.unit.ExpressFeeDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.ExpressFee;

class ExpressFeeGenericSystem extends ExpressFeeSystem {

    @Override
    public void embed(Command command, ActivityContext context, ViewGroup container, ResultCallback callback) {
        // Comparing from the literal side means a null where value falls through to the exception
        // instead of throwing NullPointerException.
        if ("ExpressFeeSetPlace".equals(command.getWhere())) {
            // 多个实体
            new ExpressFeeSetDispatcher().embed(command, context, container, callback);
        } else if ("ExpressFeePlace".equals(command.getWhere())) {
            // 单个实体
            new ExpressFeeDispatcher().embed(command, context, container, callback);
        } else {
            throw new RuntimeException("Not support command : " + command.getWhere());
        }
    }

    @Override
    public void selectMany(Command command, ActivityContext context, ViewGroup container, SelectManyListener<ExpressFee> listener) {
        // Only the set place can supply many entities, so the single-entity place throws here.
        if ("ExpressFeeSetPlace".equals(command.getWhere())) {
            // 多个实体
            new ExpressFeeSetDispatcher().selectMany(command, context, container, listener);
        } else {
            throw new RuntimeException("Not support command : " + command.getWhere());
        }
    }

    @Override
    public void selectOne(Command command, ActivityContext context, ViewGroup container, SelectOneListener<ExpressFee> listener) {
        // Picking one entity is also served by the set dispatcher, and the single-entity place
        // throws here too.
        if ("ExpressFeeSetPlace".equals(command.getWhere())) {
            // 多个实体
            new ExpressFeeSetDispatcher().selectOne(command, context, container, listener);
        } else {
            throw new RuntimeException("Not support command : " + command.getWhere());
        }
    }

}
