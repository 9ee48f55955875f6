/*
 * Navigator contract for GiftRules, which adds the command it works for, its filter and a typed
 * holder for conditions.
 */
package com.galravan.android.subsystem.giftrule.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.giftrule.filter.GiftRuleFilter;

import web.application.entity.GiftRule;

public interface GiftRuleNavigator extends SelectableNavigator<GiftRule> {

	Command getCommand();

	GiftRuleFilter getFilter();

	<C extends Conditions> C getConditions();

	/**
	 * Must be set before loading, because implementations read who from this command.
	 */
	void setCommand(Command command);

	void setConditions(Conditions conditions);

}
