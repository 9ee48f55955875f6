/*
 * Routes credit commands to a dispatcher by the command's where value. For embedding,
 * "CreditSetPlace" goes to a new CreditSetDispatcher and "CreditPlace" to a new CreditDispatcher.
 * Selection works only for the set place. Any other value, null included, throws a
 * RuntimeException naming it rather than being ignored.
 */
package com.galravan.android.subsystem.credit.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.credit.set.CreditSetDispatcher;
import com.galravan.android.subsystem.credit.unit.CreditDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.Credit;

class CreditGenericSystem extends CreditSystem {
    
    @Override
    public void embed(Command command, ActivityContext context, ViewGroup view, ResultCallback callback) {
        // A new dispatcher is created on each call, so nothing carries over between commands.
        if ("CreditSetPlace".equals(command.getWhere())) {
            new CreditSetDispatcher().embed(command, context, view, callback);
            
        } else if ("CreditPlace".equals(command.getWhere())) {
            new CreditDispatcher().embed(command, context, view, callback);
            
        } else {
            throw new RuntimeException("Not support command : "+command.getWhere());
        }
    }
    
    @Override
    public void selectMany(Command command, ActivityContext context, ViewGroup view, SelectManyListener<Credit> listener) {
        if ("CreditSetPlace".equals(command.getWhere())) {
            new CreditSetDispatcher().selectMany(command, context, view, listener);
            
        } else {
            throw new RuntimeException("Not support command : "+command.getWhere());
        }
    }
    
    @Override
    public void selectOne(Command command, ActivityContext context, ViewGroup view, SelectOneListener<Credit> listener) {
        if ("CreditSetPlace".equals(command.getWhere())) {
            new CreditSetDispatcher().selectOne(command, context, view, listener);
            
        } else {
            throw new RuntimeException("Not support command : "+command.getWhere());
        }
    }
    
}
