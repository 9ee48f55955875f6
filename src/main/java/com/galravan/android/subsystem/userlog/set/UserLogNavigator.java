/*
 * Navigator contract for UserLog lists that adds access to the query filter, free-form conditions
 * and the command whose who value goes with service requests.
 */
package com.galravan.android.subsystem.userlog.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.userlog.filter.UserLogFilter;

import web.application.entity.UserLog;

/**
 * 表示日志信息集合的导航器。
 * 
 * 
 */
public interface UserLogNavigator extends SelectableNavigator<UserLog> {

  /**
   * 返回过滤器。
   */
  UserLogFilter getFilter();

  <C extends Conditions> C getConditions();
  
  Command getCommand();

  void setConditions(Conditions conditions);

  void setCommand(Command command);

}
