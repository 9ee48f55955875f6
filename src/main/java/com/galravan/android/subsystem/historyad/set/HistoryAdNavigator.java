/*
 * Navigator contract for HistoryAd sets. It adds access to the filter, to the command whose who
 * value tags service calls, and to a conditions object whose type the caller picks when reading
 * it.
 */
package com.galravan.android.subsystem.historyad.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.historyad.filter.HistoryAdFilter;

import web.application.entity.HistoryAd;

public interface HistoryAdNavigator extends SelectableNavigator<HistoryAd> {

	public HistoryAdFilter getFilter();

	public Command getCommand();

	public void setCommand(Command command);

	public void setConditions(Conditions conditions);

	public <C extends Conditions> C getConditions();

}
