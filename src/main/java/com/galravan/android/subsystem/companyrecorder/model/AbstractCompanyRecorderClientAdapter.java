/*
 * Client side of the asynchronous company recorder service. Each find and findCount overload
 * forwards its arguments unchanged to the matching conditions or filter helper inherited from
 * AbstractClientAdapter. It also gives the parent the service interface type and two JSON parsers,
 * one that turns a source string into a list and one that turns it into a single CompanyRecorder.
 */
package com.galravan.android.subsystem.companyrecorder.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.companyrecorder.filter.CompanyRecorderConditions;
import com.galravan.common.client.subsystem.companyrecorder.filter.CompanyRecorderFilter;
import com.galravan.common.client.subsystem.companyrecorder.model.CompanyRecorderService;
import com.galravan.common.client.subsystem.companyrecorder.model.CompanyRecorderServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.CompanyRecorder;

abstract class AbstractCompanyRecorderClientAdapter extends
		AbstractClientAdapter<CompanyRecorder> implements
		CompanyRecorderServiceAsync {

	/**
	 * The overloads differ only in taking conditions or a filter; the paging start and count, the
	 * who value and the callback pass through untouched.
	 */
	@Override
	public void find(CompanyRecorderConditions conditions, int start, int count,
			int who, AsyncCallback<List<CompanyRecorder>> callback) {
		findByConditions(conditions, start, count, who, callback);
	}

	@Override
	public void find(CompanyRecorderFilter filter, int start, int count, int who,
			AsyncCallback<List<CompanyRecorder>> callback) {
		findByFilter(filter, start, count, who, callback);
	}

	@Override
	public void findCount(CompanyRecorderConditions conditions, int who,
			AsyncCallback<Integer> callback) {
		findCountByConditions(conditions, who, callback);
	}

	@Override
	public void findCount(CompanyRecorderFilter filter, int who,
			AsyncCallback<Integer> callback) {
		findCountByFilter(filter, who, callback);
	}

	/**
	 * Gives the parent the synchronous service interface, not the async one this class implements.
	 */
	@Override
	protected Class<?> getServiceType() {
		return CompanyRecorderService.class;
	}

	@Override
	protected List<CompanyRecorder> parseEntities(String source) {
		// The anonymous TargetType subclass keeps the generic List<CompanyRecorder> type at
		// runtime, which a plain class literal cannot express because of type erasure.
		return Json.newInstance().fromJson(source, new TargetType<List<CompanyRecorder>>(){}.getType());
	}

	@Override
	protected CompanyRecorder parseEntity(String source) {
		return Json.newInstance().fromJson(source, CompanyRecorder.class);
	}

}
