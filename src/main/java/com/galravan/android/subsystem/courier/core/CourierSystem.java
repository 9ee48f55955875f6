/*
 * Entry point of the Courier subsystem: embedding and selection come from the implementation,
 * while execute simply starts the command's intent.
 */
package com.galravan.android.subsystem.courier.core;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.Courier;

/**
 * Courier子系统接口。
 * 
 */
public abstract class CourierSystem implements Subsystem, Selectable<Courier> {

	/**
	 * 获取实例。
	 * 
	 * @return Courier子系统实现
	 */
	public static CourierSystem getInstance() {
		// Every call builds a new instance, so callers share no state.
		return new CourierGenericSystem();
	}

	@Override
	public void execute(Command command, ActivityContext context) {
		context.startActivity(command.getIntent());
	}

}
