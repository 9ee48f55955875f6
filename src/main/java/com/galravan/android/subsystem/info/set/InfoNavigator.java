/*
 * Selectable Info navigator that also exposes conditions, the Info filter, and the command whose
 * who value goes into its service calls.
 */
package com.galravan.android.subsystem.info.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.info.filter.InfoFilter;

import web.application.entity.Info;

public interface InfoNavigator extends SelectableNavigator<Info> {

	/**
	 * The return type is generic, so the caller chooses the Conditions subtype without writing a
	 * cast.
	 */
	public <C extends Conditions> C getConditions();
	public void setConditions(Conditions conditions);

	public InfoFilter getFilter();

	public Command getCommand();
	public void setCommand(Command command);

}
