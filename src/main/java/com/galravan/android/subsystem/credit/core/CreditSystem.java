/*
 * Entry point for the credit subsystem. getInstance returns a new CreditGenericSystem on each
 * call, and execute runs a command by starting the activity from the command's intent.
 */
package com.galravan.android.subsystem.credit.core;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.Credit;

public abstract class CreditSystem implements Subsystem, Selectable<Credit> {
    
    /**
     * Not a singleton: callers get a separate object each time.
     */
    public static CreditSystem getInstance() {
        return new CreditGenericSystem();
    }
    
    @Override
    public void execute(Command command, ActivityContext context) {
        context.startActivity(command.getIntent());
    }
    
}
