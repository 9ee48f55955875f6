/*
 * Dispatches account-item subsystem requests by the command's place name and builds a new
 * dispatcher for each call. AccountItemSetPlace goes to the set dispatcher and AccountItemPlace to
 * the single-item dispatcher, while selectOne and selectMany accept only the set place. Any other
 * place, null included, throws a RuntimeException whose message names it.
 */
package com.galravan.android.subsystem.accountitem.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.accountitem.set.AccountItemSetDispatcher;
import com.galravan.android.subsystem.accountitem.unit.AccountItemDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.AccountItem;

/**
 * 通用客户端系统实现。<br>
 */
class AccountItemGenericSystem extends AccountItemSystem {

    /**
     * Comparing from the string literal means a null place falls through to the exception instead
     * of failing inside equals. The callback is passed on unchanged, and the activities pass null
     * here.
     */
    @Override
    public void embed(Command command, ActivityContext context, ViewGroup container, ResultCallback callback) {
        if ("AccountItemSetPlace".equals(command.getWhere())) {
            new AccountItemSetDispatcher().embed(command, context, container, callback);
        } else if ("AccountItemPlace".equals(command.getWhere())) {
            new AccountItemDispatcher().embed(command, context, container, callback);
        } else {
            throw new RuntimeException("Not support command : " + command.getWhere());
        }
    }
    
    /**
     * Unlike embed, this rejects AccountItemPlace as well.
     */
    @Override
    public void selectMany(Command command, ActivityContext context, ViewGroup container, SelectManyListener<AccountItem> listener) {
        if ("AccountItemSetPlace".equals(command.getWhere())) {
            new AccountItemSetDispatcher().selectMany(command, context, container, listener);
        } else {
            throw new RuntimeException("Not support command : " + command.getWhere());
        }   
    }

    @Override
    public void selectOne(Command command, ActivityContext context, ViewGroup container, SelectOneListener<AccountItem> listener) {
        if ("AccountItemSetPlace".equals(command.getWhere())) {
            new AccountItemSetDispatcher().selectOne(command, context, container, listener);
        } else {
            throw new RuntimeException("Not support command : " + command.getWhere());
        }

    }

}
