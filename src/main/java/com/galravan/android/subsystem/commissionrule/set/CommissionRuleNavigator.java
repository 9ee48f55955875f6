/*
 * Navigator contract for commission rules: selectable paging plus access to the filter, free-form
 * conditions and the command whose user code the queries use.
 */
package com.galravan.android.subsystem.commissionrule.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.commissionrule.filter.CommissionRuleFilter;

import web.application.entity.CommissionRule;

public interface CommissionRuleNavigator extends SelectableNavigator<CommissionRule> {
	
	void setConditions(Conditions conditions);
	
	<C extends Conditions> C getConditions();
	
	CommissionRuleFilter getFilter();
	
	public void setCommand(Command command);

	public Command getCommand();
}
