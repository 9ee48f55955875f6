/*
 * Navigator contract for ad pages that adds access to the command, filter and conditions used when
 * loading pages.
 */
package com.galravan.android.subsystem.adpage.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.adpage.filter.AdPageFilter;

import web.application.entity.AdPage;

public interface AdPageNavigator extends SelectableNavigator<AdPage> {

	Command getCommand();

	<C extends Conditions> C getConditions();

	AdPageFilter getFilter();

	/**
	 * The generic navigator reads the who value from this command on every load and count.
	 */
	void setCommand(Command command);

	void setConditions(Conditions conditions);

}
