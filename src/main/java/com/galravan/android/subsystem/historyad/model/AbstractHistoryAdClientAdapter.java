/*
 * Client-side adapter that serves HistoryAdServiceAsync by forwarding each find and findCount
 * overload to the matching generic helper in AbstractClientAdapter. It also gives that base the
 * service type and the JSON parsers for HistoryAd results. The overloads differ only in whether a
 * conditions object or a filter selects the rows; start and count page the list, and who is passed
 * through unchanged.
 */
package com.galravan.android.subsystem.historyad.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.historyad.filter.HistoryAdConditions;
import com.galravan.common.client.subsystem.historyad.filter.HistoryAdFilter;
import com.galravan.common.client.subsystem.historyad.model.HistoryAdService;
import com.galravan.common.client.subsystem.historyad.model.HistoryAdServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.HistoryAd;

abstract class AbstractHistoryAdClientAdapter extends AbstractClientAdapter<HistoryAd>//
		implements HistoryAdServiceAsync {

	@Override
	public void find(HistoryAdConditions conditions, int start, int count, //
			int who, AsyncCallback<List<HistoryAd>> callback) {

		findByConditions(conditions, start, count, who, callback);
	}

	@Override
	public void find(HistoryAdFilter filter, int start, int count, //
			int who, AsyncCallback<List<HistoryAd>> callback) {

		findByFilter(filter, start, count, who, callback);
	}

	@Override
	public void findCount(HistoryAdConditions conditions, int who, //
			AsyncCallback<Integer> callback) {

		findCountByConditions(conditions, who, callback);
	}

	@Override
	public void findCount(HistoryAdFilter filter, int who, //
			AsyncCallback<Integer> callback) {

		findCountByFilter(filter, who, callback);
	}

	@Override
	protected Class<?> getServiceType() {
		return HistoryAdService.class;
	}

	@Override
	protected List<HistoryAd> parseEntities(String json) {
		// An anonymous TargetType subclass keeps the full generic type List<HistoryAd> available
		// at runtime for the JSON conversion, which a plain List.class would lose.
		return Json.newInstance().fromJson(json, //
				new TargetType<List<HistoryAd>>() {
				}.getType());
	}

	@Override
	protected HistoryAd parseEntity(String json) {
		return Json.newInstance().fromJson(json, HistoryAd.class);
	}

}
