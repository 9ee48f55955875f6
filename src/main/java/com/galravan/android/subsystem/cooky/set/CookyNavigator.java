/*
 * Selectable navigator over Cooky entities that also exposes its command, filter and stored
 * conditions, with the caller choosing the Conditions subtype returned.
 */
package com.galravan.android.subsystem.cooky.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.cooky.filter.CookyFilter;

import web.application.entity.Cooky;

public interface CookyNavigator extends SelectableNavigator<Cooky> {

	Command getCommand();

	<C extends Conditions> C getConditions();

	CookyFilter getFilter();

	void setCommand(Command command);

	void setConditions(Conditions conditions);

}
