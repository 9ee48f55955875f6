/*
 * Set-unit system for UserLog that creates the list controller. Each command gets a new
 * UserLogSetExtController, while both selection factories return null instead of a controller.
 */
package com.galravan.android.subsystem.userlog.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.UserLog;

/**
 * 表示日志信息集合单元的分发器。
 * 
 * 
 */
public class UserLogSetDispatcher extends AbstractEntitySetSystem<UserLog> {

	@Override
  protected Controller newController(Command command) {
    return new UserLogSetExtController();
  }

	@Override
  protected SelectOneController<UserLog> newSelectOneController(Command command) {
	  return null;
  }

	@Override
  protected SelectManyController<UserLog> newSelectManyController(Command command) {
	  return null;
  }

}
