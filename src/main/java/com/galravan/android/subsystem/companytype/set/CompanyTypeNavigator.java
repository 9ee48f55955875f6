/*
 * Navigator contract for CompanyType lists. It adds access to the command, the filter and untyped
 * conditions on top of selection-aware navigation.
 */
package com.galravan.android.subsystem.companytype.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.companytype.filter.CompanyTypeFilter;

import web.application.entity.CompanyType;

/**
 * Navigator for {@link CompanyType}.
 */

public interface CompanyTypeNavigator extends SelectableNavigator<CompanyType> {

	/**
	 * Holds the command whose who value scopes service queries.
	 */
	Command getCommand();

	<C extends Conditions> C getConditions();

	CompanyTypeFilter getFilter();

	/**
	 * The list controller calls this once, when it first creates the navigator, before any
	 * refresh.
	 */
	void setCommand(Command command);

	void setConditions(Conditions conditions);

}
