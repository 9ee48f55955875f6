/*
 * A selectable credit navigator that also carries the command whose who value scopes service
 * calls, the filter, and a Conditions holder that CreditGenericNavigator stores but never reads.
 */
package com.galravan.android.subsystem.credit.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.credit.filter.CreditFilter;

import web.application.entity.Credit;

/**
 * 
 * 积分集合实体滚动浏览器
 * 
 */
public interface CreditNavigator extends SelectableNavigator<Credit> {

	public Command getCommand();
	
	@SuppressWarnings("unchecked")
	public <C extends Conditions> C getConditions();

	public CreditFilter getFilter();

	public void setCommand(Command command);

	public void setConditions(Conditions crediti);

}
