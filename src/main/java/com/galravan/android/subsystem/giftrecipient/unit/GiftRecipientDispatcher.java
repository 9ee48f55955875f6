/*
 * Entry point for GiftRecipient commands: each call builds a fresh GiftRecipientExtController,
 * whatever the command holds.
 */
package com.galravan.android.subsystem.giftrecipient.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.GiftRecipient;

/**
 * GiftRecipient 对象系统入口。
 */
public class GiftRecipientDispatcher
		extends
		AbstractEntitySystem<GiftRecipient> {

	@Override
	protected Controller newController(Command command) {
		return new GiftRecipientExtController();
	}
}
