package com.galravan.android.subsystem.companyfavorite.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.companyfavorite.filter.CompanyFavoriteFilter;

import web.application.entity.CompanyFavorite;

/**
 * Contract for favorite list navigators. On top of selectable paging it exposes the filter, a
 * free-form conditions object with a getter typed by the caller, and the command whose who value
 * the queries send.
 */
public interface CompanyFavoriteNavigator extends
		SelectableNavigator< CompanyFavorite > {

	public CompanyFavoriteFilter getFilter();

	public void setConditions(Conditions conditions);

	public <C extends Conditions> C getConditions();

	public Command getCommand();

	public void setCommand(Command command);

}
