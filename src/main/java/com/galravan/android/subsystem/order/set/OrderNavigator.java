/*
 * Contract shared by the order navigators: selectable paging over Order plus access to the current
 * filter, the Command whose who value goes with each request, and a caller-chosen Conditions
 * object.
 */
package com.galravan.android.subsystem.order.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.order.filter.OrderFilter;

import web.application.entity.Order;

public interface OrderNavigator extends
		SelectableNavigator<Order> {

	<C extends Conditions> C getConditions();

	/**
	 * 取得当前筛选条件
	 */
	OrderFilter getFilter();

	void setCommand(Command command);

	Command getCommand();

	void setConditions(Conditions conditions);
}
