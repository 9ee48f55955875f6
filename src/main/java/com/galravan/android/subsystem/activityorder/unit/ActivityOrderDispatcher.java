/*
 * Picks the controller for each incoming command by its what code. 3000 (comfirmSuccess) gets the
 * success controller, while 2000 and every other code get the cart confirm controller.
 */
package com.galravan.android.subsystem.activityorder.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.ActivityOrder;

public class ActivityOrderDispatcher extends AbstractEntitySystem<ActivityOrder> {

	@Override
	protected Controller newController(Command command) {
		return (command.getWhat() == 2000) ? new ActivityOrderCartComfirmExtController() :
				(command.getWhat() == ActivityOrderWhat.comfirmSuccess) ?   new ActivityOrderCartComfirmSuccessExtController() :
						new ActivityOrderCartComfirmExtController();
	}

}
