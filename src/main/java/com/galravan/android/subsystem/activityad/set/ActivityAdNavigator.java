/*
 * Navigator contract for activity ads that extends selection with access to the command, the
 * stored conditions and the filter. The controller sets the command right after creating the
 * navigator because loads read who from it.
 */
package com.galravan.android.subsystem.activityad.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.activityad.filter.ActivityAdFilter;

import web.application.entity.ActivityAd;

public interface ActivityAdNavigator
extends SelectableNavigator<ActivityAd> {

	public Command getCommand();

	public <C extends Conditions> C getConditions();
	public ActivityAdFilter getFilter();

	public void setCommand(Command command);
	public void setConditions(Conditions conditions);

}
