/*
 * Contract for a selectable Exchange navigator that also carries the command it works for, a
 * filter and opaque conditions. The set controller assigns the command right after creating the
 * navigator, and the navigator's service requests read its who value.
 */
package com.galravan.android.subsystem.exchange.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.exchange.filter.ExchangeFilter;

import web.application.entity.Exchange;

public interface ExchangeNavigator extends SelectableNavigator<Exchange> {

	public Command getCommand();

	public <C extends Conditions> C getConditions();

	public ExchangeFilter getFilter();

	public void setCommand(Command command);

	public void setConditions(Conditions conditions);

}
