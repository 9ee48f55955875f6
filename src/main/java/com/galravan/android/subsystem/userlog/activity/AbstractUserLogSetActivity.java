/*
 * Activity base for a UserLog list that asks the user-log subsystem to embed the view chosen by
 * its command into its container.
 */
package com.galravan.android.subsystem.userlog.activity;

import com.galravan.android.core.controller.AbstractEntitySetActivity;
import com.galravan.android.subsystem.userlog.core.UserLogSystem;

import web.application.entity.UserLog;

/**
 * 表示日志信息集合活动单元的基类。
 * 
 * 
 */
abstract class AbstractUserLogSetActivity extends AbstractEntitySetActivity<UserLog> {

  protected boolean started;

  @Override
  protected void onStart() {
    super.onStart();
    // onStart runs again after every restart, so the flag limits embedding to the first start.
    if (!started) {
      started = true;
      UserLogSystem.getInstance().embed(getCommand(), this, getContainer(), null);
    }
  }

}
