/*
 * Client adapter for the identity service. It names the service interface and turns JSON replies
 * into one Identity or a list of them. It also maps the overloaded find and findCount calls onto
 * the base class's lookups by conditions or by filter. Java picks the overload at compile time
 * from the argument's static type, so a filter always goes to the filter lookup.
 */
package com.galravan.android.subsystem.identity.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.identity.filter.IdentityConditions;
import com.galravan.common.client.subsystem.identity.filter.IdentityFilter;
import com.galravan.common.client.subsystem.identity.model.IdentityService;
import com.galravan.common.client.subsystem.identity.model.IdentityServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Identity;

abstract class AbstractIdentityClientAdapter extends AbstractClientAdapter<Identity> implements IdentityServiceAsync {

	@Override
	protected Class<?> getServiceType() {
		return IdentityService.class;
	}

	@Override
	protected Identity parseEntity(final String json) {
		return Json.newInstance().fromJson(json, Identity.class);
	}

	@Override
	protected List<Identity> parseEntities(final String json) {
		// The anonymous TargetType subclass captures the generic List<Identity> type at runtime,
		// which a plain class literal cannot express.
		return Json.newInstance().fromJson(json, new TargetType<List<Identity>>() {
		}.getType());
	}

	@Override
	public void find(final IdentityConditions conditions, final int start, final int count, final int who,
			final AsyncCallback<List<Identity>> callback) {
		// The paging values start and count and the who value are passed through unchanged.
		findByConditions(conditions, start, count, who, callback);
	}

	@Override
	public void find(final IdentityFilter filter, final int start, final int count, final int who,
			final AsyncCallback<List<Identity>> callback) {
		findByFilter(filter, start, count, who, callback);
	}

	@Override
	public void findCount(final IdentityConditions conditions, final int who, final AsyncCallback<Integer> callback) {
		findCountByConditions(conditions, who, callback);
	}

	@Override
	public void findCount(final IdentityFilter filter, final int who, final AsyncCallback<Integer> callback) {
		findCountByFilter(filter, who, callback);
	}

}
