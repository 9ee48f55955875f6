/*
 * Company navigator contract that adds access to the CompanyFilter, a conditions object whose type
 * the caller chooses, and the Command whose who value the implementations pass with each service
 * request.
 */
package com.galravan.android.subsystem.company.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.company.filter.CompanyFilter;

import web.application.entity.Company;

/**
 * @hidden
 * 
 */
public interface CompanyNavigator extends SelectableNavigator<Company> {

	public CompanyFilter getFilter();

	public <C extends Conditions> C getConditions();

	public void setConditions(Conditions conditions);

	public void setCommand(Command command);

	public Command getCommand();

}
