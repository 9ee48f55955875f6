package com.galravan.android.subsystem.commission.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.commission.filter.CommissionFilter;

import web.application.entity.Commission;

/**
 * 导航器。
 * 
 * 提供查询相关实体列表的操作。
 *
 */
public interface CommissionNavigator extends SelectableNavigator<Commission> {

	/**
	 * 获取导航器的查询过滤器。
	 * 
	 * @return 导航器的查询过滤器。
	 */
	CommissionFilter getFilter();

	/**
	 * 获取导航器的查询条件。
	 * 
	 * @return 导航器的查询条件。
	 */
	<C extends Conditions> C getConditions();

	/**
	 * 设置导航器的查询条件。
	 * 
	 * @param conditions 查询条件。
	 */
	void setConditions(Conditions conditions);

	/**
	 * 获取执行命令。
	 * 
	 * @return 执行命令。
	 */
	Command getCommand();

	/**
	 * 设置执行命令。
	 * 
	 * @param command 执行命令。
	 */
	void setCommand(Command command);
}
