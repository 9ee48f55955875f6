/*
 * Declares the navigator contract for order items: on top of selectable paging it exposes the
 * query filter, a settable Conditions holder and the Command whose who value is sent with queries.
 */
package com.galravan.android.subsystem.activityorderitem.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.activityorderitem.filter.ActivityOrderItemFilter;

import web.application.entity.ActivityOrderItem;

/**
 * ActivityOrderItemSet业务领域实体的导航器。
 * 
 */
public interface ActivityOrderItemNavigator extends SelectableNavigator<ActivityOrderItem> {
	<C extends Conditions> C getConditions();

	void setConditions(Conditions conditions);

	ActivityOrderItemFilter getFilter();

	Command getCommand();

	void setCommand(Command command);
}
