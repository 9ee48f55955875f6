/*
 * Entry point for the express-fee subsystem. getInstance returns a new ExpressFeeGenericSystem on
 * every call, not a shared one, and execute embeds nothing but starts an activity from the
 * command's intent.
 */
package com.galravan.android.subsystem.expressfee.core;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.ExpressFee;

public abstract class ExpressFeeSystem implements Subsystem,Selectable<ExpressFee> {
    
    public static ExpressFeeSystem getInstance() {
        return new ExpressFeeGenericSystem();
    }
    
    @Override
    public void execute(Command command, ActivityContext context) {
        context.startActivity(command.getIntent());
    }
    
 
    
}
