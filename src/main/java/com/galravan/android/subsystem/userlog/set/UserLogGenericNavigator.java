/*
 * Navigator that pages UserLog entries from the user-log service through the inherited filter. It
 * gets a new service adapter for every request and passes the who value of its command.
 */
package com.galravan.android.subsystem.userlog.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.userlog.model.UserLogServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.userlog.filter.UserLogFilter;
import com.galravan.common.client.subsystem.userlog.filter.UserLogFilterCreator;
import com.galravan.common.client.subsystem.userlog.model.UserLogServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.UserLog;

/**
 * 表示日志信息集合单元的导航器。
 * 
 * 
 */
class UserLogGenericNavigator extends GenericNavigator<UserLog, UserLogFilter> implements UserLogNavigator {

  @Override
  protected UserLogFilter newFilter() {
    return UserLogFilterCreator.create();
  }

  @Override
  protected UserLogServiceAsync newService() {
    return UserLogServiceUtil.newService();
  }

  private Conditions conditions;

  /**
   * The cast is unchecked, so a caller asking for the wrong Conditions type gets a
   * ClassCastException where it assigns the result.
   */
  @SuppressWarnings("unchecked")
  @Override
  public <C extends Conditions> C getConditions() {
    return (C) conditions;
  }

  @Override
  public void setConditions(Conditions conditions) {
    this.conditions = conditions;
  }

  /**
   * Uses the filter, not the stored conditions. The command must be set first because both this
   * request and the count request read its who value.
   */
  @Override
  protected void load(int start, int count) {
    AsyncCallback<List<UserLog>> callback = newResultCallback();
    newService().find(filter, start, count, getCommand().getWho(), callback);
  }

  @Override
  protected void updateTotal() {
    AsyncCallback<Integer> callback = newCountCallback();
    newService().findCount(filter, getCommand().getWho(), callback);
  }

}
