/*
 * Role navigator contract that adds three things to selectable navigation: the command that drives
 * loading, stored conditions and the role filter.
 */
package com.galravan.android.subsystem.role.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.role.filter.RoleFilter;

import web.application.entity.Role;

public interface RoleNavigator extends SelectableNavigator<Role> {
	
	/**
	 * set and observe command
	 * 
	 * @param command
	 */
	void setCommand(Command command);
	
	/**
	 * get command for orientation
	 * 
	 * @return
	 */
	Command getCommand();
	
	
	
	<C extends Conditions> C getConditions();
	
	/**
	 * RoleGenericNavigator only stores this value; its queries use the filter.
	 */
	void setConditions(Conditions conditions);
	
	
	
	RoleFilter getFilter();
	
}
