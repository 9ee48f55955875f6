/*
 * Navigator contract for InfoFavorite lists. It adds to selectable paging a command that supplies
 * who, a filter for queries, and loosely typed conditions that callers cast when they read them.
 */
package com.galravan.android.subsystem.infofavorite.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.infofavorite.filter.InfoFavoriteFilter;

import web.application.entity.InfoFavorite;

public interface InfoFavoriteNavigator extends SelectableNavigator<InfoFavorite>{

	Command getCommand();

	<C extends Conditions> C getConditions();
	
	InfoFavoriteFilter getFilter();

	void setCommand(Command command);

	void setConditions(Conditions conditions);

}
