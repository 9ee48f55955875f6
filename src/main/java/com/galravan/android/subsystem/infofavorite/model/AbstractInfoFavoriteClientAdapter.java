/*
 * Client-side InfoFavorite async service built on the generic client adapter. Each find and
 * findCount overload delegates to the base method for its argument type, either conditions or
 * filter. The adapter supplies the service interface type and turns JSON strings into one entity
 * or a list through the shared Json helper.
 */
package com.galravan.android.subsystem.infofavorite.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.infofavorite.filter.InfoFavoriteConditions;
import com.galravan.common.client.subsystem.infofavorite.filter.InfoFavoriteFilter;
import com.galravan.common.client.subsystem.infofavorite.model.InfoFavoriteService;
import com.galravan.common.client.subsystem.infofavorite.model.InfoFavoriteServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.InfoFavorite;

abstract class AbstractInfoFavoriteClientAdapter extends AbstractClientAdapter<InfoFavorite> implements InfoFavoriteServiceAsync {

	@Override
	public void find(InfoFavoriteConditions conditions, int start, int count, int who, AsyncCallback<List<InfoFavorite>> callback) {
		findByConditions(conditions, start, count, who, callback);
	}
	
	@Override
	public void find(InfoFavoriteFilter filter, int start, int count, int who, AsyncCallback<List<InfoFavorite>> callback) {
		findByFilter(filter, start, count, who, callback);
	}
	
	@Override
	public void findCount(InfoFavoriteConditions conditions, int who,AsyncCallback<Integer> callback) {
		findCountByConditions(conditions, who, callback);		
	}
	
	@Override
	public void findCount(InfoFavoriteFilter filter, int who,AsyncCallback<Integer> callback) {
		findCountByFilter(filter, who, callback);		
	}
	
	@Override
	protected Class<?> getServiceType() {
		return InfoFavoriteService.class;
	}

	@Override
	protected List<InfoFavorite> parseEntities(String string) {
		// The anonymous TargetType subclass keeps the full List<InfoFavorite> type, which a plain
		// class literal would lose to erasure, so the parser knows the element type.
		return Json.newInstance().fromJson(string, new TargetType<List<InfoFavorite>>(){}.getType());
	}

	@Override
	protected InfoFavorite parseEntity(String string) {
		return Json.newInstance().fromJson(string,InfoFavorite.class);
	}

}
