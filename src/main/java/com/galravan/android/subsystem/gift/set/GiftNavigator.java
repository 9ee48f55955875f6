/*
 * Navigator contract for gifts: selectable navigation plus access to the command, the filter and
 * the conditions.
 */
package com.galravan.android.subsystem.gift.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.gift.filter.GiftFilter;

import web.application.entity.Gift;

public interface GiftNavigator extends SelectableNavigator<Gift> {
	
	Command getCommand();

	<C extends Conditions> C getConditions();

	GiftFilter getFilter();

	void setCommand(Command command);

	void setConditions(Conditions conditions);

}
