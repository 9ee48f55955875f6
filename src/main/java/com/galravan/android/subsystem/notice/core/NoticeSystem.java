/*
 * Abstract entry point for the notice subsystem: getInstance returns a new NoticeGenericSystem on
 * every call rather than a shared one, and execute launches the intent carried by the command.
 */
package com.galravan.android.subsystem.notice.core;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.Notice;

/**
 * Notice 系統長。
 * 
 */
public abstract class NoticeSystem implements Subsystem, Selectable<Notice> {

	public static NoticeSystem getInstance() {
		return new NoticeGenericSystem();
	}

	/**
	 * 執行命令。
	 * 
	 * @param command
	 * @param context
	 */
	@Override
	public void execute(Command command, ActivityContext context) {
		context.startActivity(command.getIntent());
	}

}
