/*
 * Routes ProductRecorder commands by their where value. "ProductRecorderSetPlace" goes to a new
 * ProductRecorderSetDispatcher, and "ProductRecorderPlace" goes to a new
 * ProductRecorderDispatcher. Only the set place supports selecting one or many records. Any other
 * where value, including null, throws a RuntimeException whose message names that value.
 */
package com.galravan.android.subsystem.productrecorder.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.productrecorder.set.ProductRecorderSetDispatcher;
import com.galravan.android.subsystem.productrecorder.unit.ProductRecorderDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.ProductRecorder;

class ProductRecorderGenericSystem extends ProductRecorderSystem {

    @Override
    public void embed(Command command, ActivityContext context, ViewGroup container, ResultCallback callback) {
        // Calling equals on the literal keeps a null where from causing a NullPointerException. A
        // null falls through to the RuntimeException, whose message then reads "Not support
        // command : null".
        if ("ProductRecorderSetPlace".equals(command.getWhere())) {
            new ProductRecorderSetDispatcher().embed(command, context, container, callback);
        } else if ("ProductRecorderPlace".equals(command.getWhere())) {
            new ProductRecorderDispatcher().embed(command, context, container, callback);
        } else {
            throw new RuntimeException("Not support command : " + command.getWhere());
        }
    }

    @Override
    public void selectMany(Command command, ActivityContext context, ViewGroup container, SelectManyListener<ProductRecorder> listener) {
        // Selection is set-only. A "ProductRecorderPlace" command throws here even though embed
        // accepts it.
        if ("ProductRecorderSetPlace".equals(command.getWhere())) {
            new ProductRecorderSetDispatcher().selectMany(command, context, container, listener);
        } else {
            throw new RuntimeException("Not support command : " + command.getWhere());
        }
    }

    @Override
    public void selectOne(Command command, ActivityContext context, ViewGroup container, SelectOneListener<ProductRecorder> listener) {
        // Single selection also runs through the set dispatcher. Any other place throws.
        if ("ProductRecorderSetPlace".equals(command.getWhere())) {
            new ProductRecorderSetDispatcher().selectOne(command, context, container, listener);
        } else {
            throw new RuntimeException("Not support command : " + command.getWhere());
        }
    }

}
