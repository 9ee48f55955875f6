/*
 * Navigator contract for Resource lists. Besides selection and paging, it exposes the command
 * whose who value goes into queries, the ResourceFilter used for them, and a Conditions holder.
 */
package com.galravan.android.subsystem.resource.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.resource.filter.ResourceFilter;

import web.application.entity.Resource;

public interface ResourceNavigator extends SelectableNavigator<Resource> {

	public Command getCommand();

	public <C extends Conditions> C getConditions();

	public ResourceFilter getFilter();

	public void setCommand(Command command);

	public void setConditions(Conditions conditions);

}
