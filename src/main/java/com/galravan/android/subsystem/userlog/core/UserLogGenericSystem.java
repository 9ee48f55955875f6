/*
 * Routes user-log commands by their place name to a fresh dispatcher. "UserLogSetPlace" goes to
 * the set dispatcher for embedding and for single or multiple selection, and "UserLogPlace" goes
 * to the single-entry dispatcher for embedding only. Any other place, including a null one, throws
 * a RuntimeException that names it.
 */
package com.galravan.android.subsystem.userlog.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.userlog.set.UserLogSetDispatcher;
import com.galravan.android.subsystem.userlog.unit.UserLogDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.UserLog;

class UserLogGenericSystem extends UserLogSystem {

  @Override
  public void embed(Command command, ActivityContext context, ViewGroup container, ResultCallback callback) {
    // Comparing from the literal side means a null place fails every test and reaches the
    // exception instead of throwing NullPointerException.
    if ("UserLogSetPlace".equals(command.getWhere())) {
      new UserLogSetDispatcher().embed(command, context, container, callback);
    } else if ("UserLogPlace".equals(command.getWhere())) {
      new UserLogDispatcher().embed(command, context, container, callback);
    } else {
      throw new RuntimeException("Not support command : " + command.getWhere());
    }
  }

  @Override
  public void selectOne(Command command, ActivityContext context, ViewGroup container,
      SelectOneListener<UserLog> listener) {
    // Only the set dispatcher offers selection, so even "UserLogPlace" is rejected here.
    if ("UserLogSetPlace".equals(command.getWhere())) {
      new UserLogSetDispatcher().selectOne(command, context, container, listener);
    } else {
      throw new RuntimeException("Not support command : " + command.getWhere());
    }
  }

  @Override
  public void selectMany(Command command, ActivityContext context, ViewGroup container,
      SelectManyListener<UserLog> listener) {
    if ("UserLogSetPlace".equals(command.getWhere())) {
      new UserLogSetDispatcher().selectMany(command, context, container, listener);
    } else {
      throw new RuntimeException("Not support command : " + command.getWhere());
    }
  }

}
