/*
 * Creates a controller for each command by the same rule: only the comfirmSuccess code yields the
 * success controller, and 2000 and all other codes yield the cart confirm controller.
 */
package com.galravan.android.subsystem.activityorder.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.ActivityOrder;

public class ActivityOrderUnitSystem extends AbstractEntitySystem<ActivityOrder> {

	@Override
	protected Controller newController(Command command) {
		return (command.getWhat() == 2000) ? new ActivityOrderCartComfirmExtController() :
				(command.getWhat() == ActivityOrderWhat.comfirmSuccess) ?   new ActivityOrderCartComfirmSuccessExtController() :
						new ActivityOrderCartComfirmExtController();
	}
    
}
