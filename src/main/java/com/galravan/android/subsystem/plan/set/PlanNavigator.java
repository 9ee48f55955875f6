/*
 * Selectable Plan navigator that also holds the Command it serves, a PlanFilter and a Conditions
 * object, whose getter returns it typed as the caller chooses.
 */
package com.galravan.android.subsystem.plan.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.plan.filter.PlanFilter;

import web.application.entity.Plan;

public interface PlanNavigator extends SelectableNavigator<Plan> {

	public Command getCommand();

	public <C extends Conditions> C getConditions();

	public PlanFilter getFilter();

	public void setCommand(Command command);

	public void setConditions(Conditions conditions);



}
