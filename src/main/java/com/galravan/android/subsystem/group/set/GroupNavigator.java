/*
 * Group navigator contract: adds access to the filter, to stored conditions and to the command
 * whose who value the queries use.
 */
package com.galravan.android.subsystem.group.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.group.filter.GroupFilter;

import web.application.entity.Group;

public interface GroupNavigator extends SelectableNavigator<Group> {

    public GroupFilter getFilter();

    /**
     * The caller chooses the return type, and no check is made at the call.
     */
    public <C extends Conditions> C getConditions();

    public void setConditions(Conditions conditions);

    public void setCommand(Command command);

    public Command getCommand();

}
