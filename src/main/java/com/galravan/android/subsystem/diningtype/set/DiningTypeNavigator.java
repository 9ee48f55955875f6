/*
 * Navigator contract for dining types. It adds the command that queries run under, the filter and
 * stored conditions to a selectable navigator; the controller sets the command when it creates the
 * navigator.
 */
package com.galravan.android.subsystem.diningtype.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.diningtype.filter.DiningTypeFilter;

import web.application.entity.DiningType;

public interface DiningTypeNavigator extends SelectableNavigator<DiningType> {
	
	public Command getCommand();
	
	public <C extends Conditions> C getConditions();

	public DiningTypeFilter getFilter();

	public void setCommand(Command command);

	public void setConditions(Conditions conditions);
}
