/*
 * Routes contact commands by their target place string to a newly created dispatcher. The set
 * place goes to ContactSetDispatcher and the single place to ContactDispatcher. Picking one or
 * many contacts is offered only on the set place. Any other place, including a null one, ends in a
 * RuntimeException that names it.
 */
package com.galravan.android.subsystem.contact.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.contact.set.ContactSetDispatcher;
import com.galravan.android.subsystem.contact.unit.ContactDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.Contact;

class ContactGenericSystem extends ContactSystem {

    @Override
    public void embed(Command command, ActivityContext context, ViewGroup container, ResultCallback callback) {
        // With the literal on the left, a null place falls through to the exception rather than
        // failing here with a NullPointerException.
        if ("ContactSetPlace".equals(command.getWhere())) {
            new ContactSetDispatcher().embed(command, context, container, callback);
        } else if ("ContactPlace".equals(command.getWhere())) {
            new ContactDispatcher().embed(command, context, container, callback);
        } else {
            throw new RuntimeException("Not support command : " + command.getWhere());
        }
    }

    @Override
    public void selectOne(Command command, ActivityContext context, ViewGroup container, SelectOneListener<Contact> listener) {
        // Selection exists only over the contact list, so the single-contact place is rejected
        // here even though embed accepts it.
        if ("ContactSetPlace".equals(command.getWhere())) {
            new ContactSetDispatcher().selectOne(command, context, container, listener);
        } else {
            throw new RuntimeException("Not support command : " + command.getWhere());
        }
    }

    @Override
    public void selectMany(Command command, ActivityContext context, ViewGroup container, SelectManyListener<Contact> listener) {
        // Same rule as selectOne: only the list place can return several chosen contacts through
        // the listener.
        if ("ContactSetPlace".equals(command.getWhere())) {
            new ContactSetDispatcher().selectMany(command, context, container, listener);
        } else {
            throw new RuntimeException("Not support command : " + command.getWhere());
        }
    }

}
