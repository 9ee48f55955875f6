/*
 * A selectable navigator over UserCredit that also exposes the Command it loads for, its
 * UserCreditFilter, and a Conditions object whose type the caller picks when reading it.
 */
package com.galravan.android.subsystem.usercredit.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.usercredit.filter.UserCreditFilter;

import web.application.entity.UserCredit;

public interface UserCreditNavigator extends SelectableNavigator<UserCredit> {
  
  Command getCommand();

  <C extends Conditions> C getConditions();

  UserCreditFilter getFilter();

  void setCommand(Command command);

  void setConditions(Conditions conditions);
  
}
