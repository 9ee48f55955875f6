/*
 * Defines what the set controller needs from its navigator beyond selection: the command whose who
 * scopes the queries, the filter, and a slot for conditions typed by the caller.
 */
package com.galravan.android.subsystem.pointaccount.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.pointaccount.filter.PointAccountFilter;

import web.application.entity.PointAccount;

/**
 * 导航器
 * 
 *
 */
public interface PointAccountNavigator extends SelectableNavigator<PointAccount> {
	public Command getCommand();

	public <C extends Conditions> C getConditions();

	public PointAccountFilter getFilter();

	public void setCommand(Command command);

	public void setConditions(Conditions conditions);
}
