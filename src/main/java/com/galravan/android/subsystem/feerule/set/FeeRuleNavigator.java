/*
 * Navigator contract for FeeRule lists. On top of selection support, it adds access to its
 * command, its search filter and a conditions object whose type the caller chooses.
 */
package com.galravan.android.subsystem.feerule.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.feerule.filter.FeeRuleFilter;

import web.application.entity.FeeRule;

public interface FeeRuleNavigator extends SelectableNavigator<FeeRule> {

	Command getCommand();

	<C extends Conditions> C getConditions();

	FeeRuleFilter getFilter();

	void setConditions(Conditions conditions);

	void setCommand(Command command);

}
