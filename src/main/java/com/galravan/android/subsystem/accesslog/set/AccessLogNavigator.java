/*
 * The navigator contract for access logs. It adds the screen's command, the query filter, and
 * untyped conditions to selectable navigation, and the conditions getter casts to whatever type
 * the caller requests.
 */
package com.galravan.android.subsystem.accesslog.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.accesslog.filter.AccessLogFilter;

import web.application.entity.AccessLog;

public interface AccessLogNavigator extends SelectableNavigator<AccessLog> {

	Command getCommand();

	AccessLogFilter getFilter();

	<C extends Conditions> C getConditions();

	void setConditions(Conditions condition);

	void setCommand(Command command);

}
