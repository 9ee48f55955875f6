package com.galravan.android.subsystem.adcontent.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.adcontent.filter.AdContentFilter;

import web.application.entity.AdContent;

/**
 * Paged, selectable list of ad content; setCommand must come before loading, because each request
 * reads the command's who.
 */
public interface AdContentNavigator extends SelectableNavigator<AdContent> {
	
	/**
	 * Позволяет управлять командой.
	 * 
	 * @return команда охвата
	 */
	public Command getCommand();

	/**
	 * Возвращает условие фильтрации/сортировки/страницизации.
	 * 
	 * @param <C> тип условий
	 * @return условие фильтрации/сортировки/страницизации
	 */
	public <C extends Conditions> C getConditions();

	/**
	 * Возвращает фильтр для сервиса.
	 * 
	 * @return фильтр
	 */
	public AdContentFilter getFilter();

	/**
	 * Позволяет управлять командой.
	 * 
	 * @param command
	 *            команда охвата
	 */
	public void setCommand(Command command);

	/**
	 * Устанавливает условие фильтрации/сортировки/страницизации.
	 * 
	 * @param conditions условие фильтрации/сортировки/страницизации
	 * 
	 */
	public void setConditions(Conditions conditions);

}
