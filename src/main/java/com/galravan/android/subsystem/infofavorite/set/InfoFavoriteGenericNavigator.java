/*
 * Pages InfoFavorite entities for list screens. load fetches a window of rows from start, and
 * updateTotal fetches the total; both query a new service adapter with the filter and the
 * command's who. Results return through the base's result and count callbacks. Conditions are only
 * stored and returned, and queries use the filter alone.
 */
package com.galravan.android.subsystem.infofavorite.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.infofavorite.model.InfoFavoriteServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.infofavorite.filter.InfoFavoriteFilter;
import com.galravan.common.client.subsystem.infofavorite.filter.InfoFavoriteFilterCreator;
import com.galravan.common.client.subsystem.infofavorite.model.InfoFavoriteServiceAsync;

import web.application.entity.InfoFavorite;

class InfoFavoriteGenericNavigator extends GenericNavigator<InfoFavorite, InfoFavoriteFilter> 
													implements InfoFavoriteNavigator {
	
	private Conditions conditions;

	@SuppressWarnings("unchecked")
	@Override
	public <C extends Conditions> C getConditions() {
		// Unchecked cast: if a caller asks for the wrong Conditions subtype, the
		// ClassCastException appears at the caller's assignment; an unset value comes back as
		// null.
		return (C)conditions;
	}

	@Override
	protected void load(int start, int count) {
		// getCommand must be set before loading, because who is read from it on every request.
		newService().find(
				filter, 
				start, 
				count, 
				getCommand().getWho(), 
				newResultCallback());
	}
	
	@Override
	protected InfoFavoriteFilter newFilter() {
		return InfoFavoriteFilterCreator.create();
	}
	
	@Override
	protected InfoFavoriteServiceAsync newService() {
		return InfoFavoriteServiceUtil.newService();
	}
	
	@Override
	public void setConditions(Conditions conditions) {
		this.conditions = conditions;
	}

	@Override
	protected void updateTotal() {
		newService().findCount(
				filter, 
				getCommand().getWho(), 
				newCountCallback());
	}
}
