/*
 * Implements the async site service on top of a generic client adapter. Each find and count
 * overload forwards to the matching conditions- or filter-based base method, and JSON replies are
 * parsed into Site objects. getServiceType supplies SiteService as the service type.
 */
package com.galravan.android.subsystem.site.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.site.filter.SiteConditions;
import com.galravan.common.client.subsystem.site.filter.SiteFilter;
import com.galravan.common.client.subsystem.site.model.SiteService;
import com.galravan.common.client.subsystem.site.model.SiteServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Site;

abstract class AbstractSiteClientAdapter extends AbstractClientAdapter<Site>
		implements SiteServiceAsync {

	/**
	 * The who argument passes through unchanged; the conditions and filter versions differ only in
	 * which base method runs.
	 */
	@Override
	public void find(SiteConditions conditions, int start, int length, int who,
			AsyncCallback<List<Site>> callback) {
		this.findByConditions(conditions, start, length, who, callback);

	}

	@Override
	public void find(SiteFilter filter, int start, int length, int who,
			AsyncCallback<List<Site>> callback) {
		this.findByFilter(filter, start, length, who, callback);
	}

	@Override
	public void findCount(SiteConditions conditions, int who,
			AsyncCallback<Integer> callback) {
		this.findCountByConditions(conditions, who, callback);
	}

	@Override
	public void findCount(SiteFilter filter, int who,
			AsyncCallback<Integer> callback) {
		this.findCountByFilter(filter, who, callback);
	}

	@Override
	protected Class<?> getServiceType() {
		return SiteService.class;
	}

	@Override
	protected List<Site> parseEntities(String json) {
		// An anonymous TargetType subclass keeps the generic List<Site> type at runtime, which a
		// plain class literal would lose to erasure.
		return Json.newInstance().fromJson(json,
				new TargetType<List<Site>>() {
				}.getType());
	}

	@Override
	protected Site parseEntity(String json) {
		return Json.newInstance().fromJson(json, Site.class);
	}

}
