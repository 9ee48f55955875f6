/*
 * Navigator contract for identity lists: it adds to selectable navigation a command, which the
 * generic navigator reads for the who value, and access to the filter and conditions.
 */
package com.galravan.android.subsystem.identity.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.identity.filter.IdentityFilter;

import web.application.entity.Identity;

public interface IdentityNavigator extends SelectableNavigator<Identity> {

	public Command getCommand();

	<C extends Conditions> C getConditions();

	IdentityFilter getFilter();

	void setCommand(Command command);

	void setConditions(Conditions conditions);

}
