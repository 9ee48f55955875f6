/*
 * Entry point of the contact subsystem. getInstance builds a new ContactGenericSystem on each
 * call, so no instance state is shared between callers. Executing a command only starts the
 * activity its intent names.
 */
package com.galravan.android.subsystem.contact.core;

import android.content.Intent;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.Contact;

public abstract class ContactSystem implements Subsystem, Selectable<Contact> {

    public static ContactSystem getInstance() {
        return new ContactGenericSystem();
    }

    @Override
    public void execute(Command command, ActivityContext context) {
        Intent intent = command.getIntent();
        context.startActivity(intent);
    }

}
