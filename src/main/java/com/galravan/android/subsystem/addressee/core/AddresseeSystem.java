/*
 * Entry point for the addressee subsystem: getInstance returns a new generic implementation on
 * every call, and plain execution just launches the command's own intent, leaving embedding and
 * selection to the subclass.
 */
package com.galravan.android.subsystem.addressee.core;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.Addressee;

public abstract class AddresseeSystem implements Subsystem, Selectable<Addressee> {

    public static AddresseeSystem getInstance() {
        return new AddresseeGenericSystem();
    }

    @Override
    public void execute(Command command, ActivityContext context) {
        context.startActivity(command.getIntent());
    }

}
