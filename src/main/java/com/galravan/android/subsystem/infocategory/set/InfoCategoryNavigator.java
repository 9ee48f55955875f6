/*
 * Navigator contract for the category set, joining selection and tree navigation with access to
 * the command, filter and conditions. The set controller assigns the command right after creating
 * the navigator, so later queries can read its who value.
 */
package com.galravan.android.subsystem.infocategory.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.core.TreeNavigator;
import com.galravan.common.client.subsystem.infocategory.filter.InfoCategoryFilter;

import web.application.entity.InfoCategory;

public interface InfoCategoryNavigator extends SelectableNavigator<InfoCategory>, TreeNavigator<InfoCategory> {
	
	Command getCommand();

	<C extends Conditions> C getConditions();
	
	InfoCategoryFilter getFilter();
	
	void setCommand(Command command);

	void setConditions(Conditions conditions);

}
