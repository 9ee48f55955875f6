/*
 * Order-trace navigator contract, extending the selectable navigator with access to the command,
 * filter and conditions it works with.
 */
package com.galravan.android.subsystem.ordertrace.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.ordertrace.filter.OrderTraceFilter;

import web.application.entity.OrderTrace;

public interface OrderTraceNavigator extends SelectableNavigator<OrderTrace> {


	/**
	 * The command supplies the who value used by every service request.
	 */
	Command getCommand();


	<C extends Conditions> C getConditions();

	OrderTraceFilter getFilter();

	void setCommand(Command command);

	/**
	 * The value is stored as given; getConditions returns it with a caller-chosen type.
	 */
	void setConditions(Conditions conditions);

}
