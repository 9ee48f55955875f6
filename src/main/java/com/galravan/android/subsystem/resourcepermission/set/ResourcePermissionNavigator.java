/*
 * Contract for a selectable resource permission navigator. It also keeps caller-set conditions,
 * the command whose who value scopes service calls, and the filter used for queries.
 */
package com.galravan.android.subsystem.resourcepermission.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.resourcepermission.filter.ResourcePermissionFilter;

import web.application.entity.ResourcePermission;

public interface ResourcePermissionNavigator extends SelectableNavigator<ResourcePermission> {

	public void setConditions(Conditions conditions);
	
	/**
	 * C is chosen at the call site; nothing ties it to the type that was stored.
	 */
	public <C extends Conditions> C getConditions();

	public void setCommand(Command command);
	
	public Command getCommand();

	public ResourcePermissionFilter getFilter();
	
}
