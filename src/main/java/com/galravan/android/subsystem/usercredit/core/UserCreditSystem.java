/*
 * Serves as the entry point of the user credit subsystem. It starts the activity that a command
 * carries, and getInstance hands out the concrete system that routes selection and embed requests.
 */
package com.galravan.android.subsystem.usercredit.core;

import android.content.Intent;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.UserCredit;

/*
 * 用户信用子系统    系统   核心 
 */
public abstract class UserCreditSystem implements Subsystem, Selectable<UserCredit> {

	@Override
	public void execute(Command command, ActivityContext context) {
		Intent intent = command.getIntent();
		// The command supplies the whole Intent, so the target activity and its extras are decided
		// by whoever built the command.
		context.startActivity(intent);
	}
	
	public static UserCreditSystem getInstance(){
		// Returns a new UserCreditGenericSystem on each call. Instances are not shared and hold no
		// state between calls.
		return new UserCreditGenericSystem();
	}

}
