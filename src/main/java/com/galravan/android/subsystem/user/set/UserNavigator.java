/*
 * Navigator contract for users: paging and selection from SelectableNavigator, plus the command
 * whose who value the service calls use, the user filter and conditions.
 */
package com.galravan.android.subsystem.user.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.user.filter.UserFilter;

import web.application.entity.User;

public interface UserNavigator extends SelectableNavigator<User> {

    public Command getCommand();

    public <C extends Conditions> C getConditions();

    public UserFilter getFilter();

    public void setCommand(Command command);

    public void setConditions(Conditions conditions);
}
