/*
 * Entry point of the user-log subsystem. getInstance builds a new generic implementation on every
 * call, and execute launches the Intent carried by the command through the activity context.
 */
package com.galravan.android.subsystem.userlog.core;

import android.content.Intent;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.UserLog;

/**
 * 表示日志信息子系统。
 * 
 * 
 */
public abstract class UserLogSystem implements Subsystem, Selectable<UserLog> {

  /**
   * 创建并返回日志信息子系统的默认实现。
   * 
   * @return 子系统。
   */
  public static UserLogSystem getInstance() {
    return new UserLogGenericSystem();
  }

  @Override
  public void execute(Command command, ActivityContext context) {
    Intent intent = command.getIntent();
    context.startActivity(intent);
  }

}
