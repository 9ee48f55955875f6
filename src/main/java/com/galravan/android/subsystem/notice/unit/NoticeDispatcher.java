/*
 * Entity system for Notice whose controller factory ignores the command and returns a new
 * NoticeExtController on each call.
 */
package com.galravan.android.subsystem.notice.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.Notice;

public class NoticeDispatcher extends AbstractEntitySystem<Notice> {
	
	@Override
	protected Controller newController(Command command) {
		return new NoticeExtController();
	}
}
