/*
 * The entry point of the commission subsystem. Each getInstance call returns a new
 * CommissionGenericSystem, which handles embedding and selection. execute only starts the activity
 * described by the command's intent.
 */
package com.galravan.android.subsystem.commission.core;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.Commission;

/**
 * 此子系统负责处理和佣金相关的操作。
 */
public abstract class CommissionSystem implements Subsystem, Selectable<Commission>  {

	public static CommissionSystem getInstance() {
		return new CommissionGenericSystem();
	}

	@Override
	public void execute(Command command, ActivityContext context) {
		context.startActivity(command.getIntent());
	}
}
