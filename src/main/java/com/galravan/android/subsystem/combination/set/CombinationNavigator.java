package com.galravan.android.subsystem.combination.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.combination.filter.CombinationFilter;

import web.application.entity.Combination;

/**
 * Пейджер для поиска и перебора сущностей типа Combination.
 */
public interface CombinationNavigator extends SelectableNavigator<Combination>{
	
	/**
	 * Command whose who value is sent with every query; the controller sets it before the first
	 * refresh.
	 */
	public Command getCommand();
	
	/**
	 * Возвращает условия для поиска сущностей.
	 * @return Условия для поиска сущностей.
	 */
	public <C extends Conditions> C getConditions();

	/**
	 * Filter used for every query; subclasses may fill it in before each request.
	 */
	public CombinationFilter getFilter();
	
	public void setCommand(Command command);
	/**
	 * Задает условия для поиска сущностей.
	 * @param criteria Условия для поиска сущностей.
	 */
	public void setConditions(Conditions criteria);

}
