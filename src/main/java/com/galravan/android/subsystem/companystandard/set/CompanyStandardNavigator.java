package com.galravan.android.subsystem.companystandard.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.companystandard.filter.CompanyStandardFilter;

import web.application.entity.CompanyStandard;

/**
 * Navigator over CompanyStandard entities. The set controller supplies its command and listener
 * after construction and before the first refresh.
 */
public interface CompanyStandardNavigator extends
		SelectableNavigator<CompanyStandard> {

	/**
	 * Возвращает команду для данного навигатора.
	 * 
	 * @return
	 */
	public Command getCommand();

	/**
	 * Возвращает условия, по которым идёт отбор.
	 * 
	 * @param <C>
	 * @return
	 */
	public <C extends Conditions> C getConditions();

	/**
	 * возвращает фильтр, по которому осуществляется выборка.
	 * 
	 * @return
	 */
	public CompanyStandardFilter getFilter();

	/**
	 * задаёт команду, на основании которой создан навигатор.
	 * 
	 * @param c
	 */
	public void setCommand(Command c);

	/**
	 * Задаёт условия отбора.
	 * 
	 * @param c
	 */
	public void setConditions(Conditions c);

}
