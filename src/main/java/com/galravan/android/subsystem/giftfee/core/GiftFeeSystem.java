/*
 * Gift fee subsystem contract. getInstance returns a new GiftFeeGenericSystem on each call rather
 * than a shared one, and execute does no routing but starts the command's intent as an activity.
 */
package com.galravan.android.subsystem.giftfee.core;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.GiftFee;

/**
 * Менеджер действий.
 */
public abstract class GiftFeeSystem
		implements Subsystem, Selectable<GiftFee> {

	/**
	 * Метод создания экземпляра менеджера.
	 * 
	 * @return Возвращает экземпляр менеджера.
	 */
	public static GiftFeeSystem getInstance() {
		return new GiftFeeGenericSystem();
	}
	
	@Override
	public void execute(Command command, ActivityContext context) {
		context.startActivity(command.getIntent());
	}

}
