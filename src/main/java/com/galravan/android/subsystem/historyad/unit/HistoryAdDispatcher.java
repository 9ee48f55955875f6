/*
 * Entity system for HistoryAd that answers every command with a fresh HistoryAdExtController; the
 * command itself is not inspected here.
 */
package com.galravan.android.subsystem.historyad.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.HistoryAd;

public class HistoryAdDispatcher
		extends AbstractEntitySystem<HistoryAd> {

	protected Controller newController(Command command) {
		return new HistoryAdExtController();
	}

}
