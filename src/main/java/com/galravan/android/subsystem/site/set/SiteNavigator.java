/*
 * Site navigator contract combining selection and tree navigation with access to the driving
 * command, the site filter and stored conditions.
 */
package com.galravan.android.subsystem.site.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.core.TreeNavigator;
import com.galravan.common.client.subsystem.site.filter.SiteFilter;

import web.application.entity.Site;

public interface SiteNavigator extends SelectableNavigator<Site>,
		TreeNavigator<Site> {

	public Command getCommand();

	<C extends Conditions> C getConditions();

	public SiteFilter getFilter();

	public void setCommand(Command command);

	public void setConditions(Conditions conditions);

}
