/*
 * Navigator contract for ExpressRule lists, adding filter, command and conditions accessors to a
 * selectable navigator; the set controller sets the command when it first creates its navigator.
 */
package com.galravan.android.subsystem.expressrule.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.expressrule.filter.ExpressRuleFilter;

import web.application.entity.ExpressRule;

/**
 * Navigator for rules.
 * 
 * 
 */
public interface ExpressRuleNavigator extends SelectableNavigator<ExpressRule> {

	 /**
	   * Returns active filter.
	   * 
	   * @return Active filter.
	   */
	  ExpressRuleFilter getFilter();

	  /**
	   * Command whose who value the generic navigator passes to each find and findCount call.
	   */
	  Command getCommand();

	  void setCommand(Command command);

	  <C extends Conditions> C getConditions();

	  /**
	   * Stored as given and returned by getConditions.
	   */
	  void setConditions(Conditions conditions);

}
