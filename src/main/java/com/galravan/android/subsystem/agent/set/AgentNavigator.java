/*
 * Navigator contract for agent lists, adding the command that supplies request context, a
 * conditions holder whose type the caller chooses, and access to the agent filter.
 */
package com.galravan.android.subsystem.agent.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.agent.filter.AgentFilter;

import web.application.entity.Agent;

public interface AgentNavigator extends SelectableNavigator<Agent> {

	Command getCommand();

	<C extends Conditions> C getConditions();

	AgentFilter getFilter();

	void setCommand(Command command);

	void setConditions(Conditions conditions);
}
