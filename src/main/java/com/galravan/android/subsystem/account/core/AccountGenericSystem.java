/*
 * Routes an account command to the dispatcher named by the command's target place. embed accepts
 * either the account-set place or the single-account place, while selectMany and selectOne accept
 * only the account-set place. Each call builds a fresh dispatcher and hands it the command,
 * context, parent view and listener unchanged, so no state is kept between calls. Any other place
 * ends in a RuntimeException that carries the place string.
 */
package com.galravan.android.subsystem.account.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.account.set.AccountSetDispatcher;
import com.galravan.android.subsystem.account.unit.AccountDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.Account;

/** 
 * The account system class.
 */
class AccountGenericSystem extends AccountSystem{

    @Override
    public void embed(Command command, ActivityContext context, ViewGroup parent, ResultCallback listener) {
        // A null place matches neither literal, because equals on a literal is false for null, so
        // it reaches the exception and the message reads "null".
        String where = command.getWhere();
        if ("AccountSetPlace".equals(where)) {
            AccountSetDispatcher dispatcher = new AccountSetDispatcher();
            dispatcher.embed(command, context, parent, listener);
        } else if("AccountPlace".equals(where)){
        	AccountDispatcher dispatcher = new AccountDispatcher();
            dispatcher.embed(command, context, parent, listener);
        } else {
            throw new RuntimeException("Not support command : " + where);
        }
    }

    @Override
    public void selectMany(Command command, ActivityContext context, ViewGroup parent, SelectManyListener<Account> listener) {
        String where = command.getWhere();
        if ("AccountSetPlace".equals(where)) {
            AccountSetDispatcher dispatcher = new AccountSetDispatcher();
            dispatcher.selectMany(command, context, parent, listener);
        } else {
            throw new RuntimeException("Not support command : " + where);
        }           
    }
    
    @Override
    public void selectOne(Command command, ActivityContext context, ViewGroup parent, SelectOneListener<Account> listener) {
        String where = command.getWhere();
        if ("AccountSetPlace".equals(where)) {
            AccountSetDispatcher dispatcher = new AccountSetDispatcher();
            dispatcher.selectOne(command, context, parent, listener);
        } else {
            throw new RuntimeException("Not support command : " + where);
        }           
    }    

}
