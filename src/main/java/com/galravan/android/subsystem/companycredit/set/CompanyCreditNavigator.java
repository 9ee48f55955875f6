/*
 * Navigator contract for credit lists. It adds to selection-capable navigation a command that
 * supplies the caller id, a filter, and a conditions object whose type the caller picks.
 */
package com.galravan.android.subsystem.companycredit.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.companycredit.filter.CompanyCreditFilter;

import web.application.entity.CompanyCredit;

public interface CompanyCreditNavigator extends SelectableNavigator<CompanyCredit> {
	
	public Command getCommand();
	
	public <C extends Conditions> C getConditions();
	
	public CompanyCreditFilter getFilter();
	
	public void setCommand(Command command);
	
	public void setConditions(Conditions conditions);
	
}
