/*
 * Pages and selects ExpressFee entities and exposes the command, filter and conditions that the
 * queries read.
 */
package com.galravan.android.subsystem.expressfee.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.expressfee.filter.ExpressFeeFilter;

import web.application.entity.ExpressFee;

/**
 * Base pagination.
 * 
 * @see ExpressFeeGenericNavigator
 */
public interface ExpressFeeNavigator extends SelectableNavigator<ExpressFee> {

	/**
	 * The controller sets this from its own command when it creates the navigator.
	 */
	Command getCommand();

	<C extends Conditions> C getConditions();

	ExpressFeeFilter getFilter();

	void setCommand(Command command);

	void setConditions(Conditions conditions);

}
