/*
 * Gives every command the same kind of controller, a new GiftFeeSetExtController, without looking
 * at the command. The select-one and select-many factories return null, so no selection controller
 * is built for gift fees.
 */
package com.galravan.android.subsystem.giftfee.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.GiftFee;

/**
 * Dispatcher for {@link GiftFee}s.
 * 
 */
@SuppressWarnings("restriction")
public class GiftFeeSetDispatcher extends AbstractEntitySetSystem<GiftFee> {

	@Override
	protected Controller newController(Command command) {
		return new GiftFeeSetExtController();
	}

	@Override
	protected SelectOneController<GiftFee> newSelectOneController(Command command) {
		return null;
	}

	@Override
	protected SelectManyController<GiftFee> newSelectManyController(Command command) {
		return null;
	}

}
