/*
 * Navigator contract for points that adds access to the command supplying who, the query filter,
 * and stored conditions; the controller sets the command right after creating the navigator.
 */
package com.galravan.android.subsystem.point.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.point.filter.PointFilter;

import web.application.entity.Point;

public interface PointNavigator extends SelectableNavigator<Point> {
	
	public Command getCommand();
	
	public <C extends Conditions> C getConditions();
	
	public PointFilter getFilter();
	
	public void setCommand(Command command);
	
	public void setConditions(Conditions conditions);

}
