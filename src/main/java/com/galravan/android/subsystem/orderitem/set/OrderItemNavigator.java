/*
 * Navigator contract for order items: it exposes the command, the filter and stored conditions on
 * top of selectable navigation.
 */
package com.galravan.android.subsystem.orderitem.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.orderitem.filter.OrderItemFilter;

import web.application.entity.OrderItem;

public interface OrderItemNavigator extends SelectableNavigator<OrderItem> {

	public Command getCommand();
	
	public void setCommand(Command command);

	public OrderItemFilter getFilter();

	public void setConditions(Conditions conditions);

	/**
	 * Generic so callers get the stored conditions back as their own subtype without a cast.
	 */
	public <C extends Conditions> C getConditions();
}
