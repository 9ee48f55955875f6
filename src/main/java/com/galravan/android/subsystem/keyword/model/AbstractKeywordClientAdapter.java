/*
 * Lets the keyword service's async interface run through the shared AbstractClientAdapter
 * machinery. It names KeywordService as the remote type and turns JSON replies into a Keyword or a
 * list of them. Each finder overload maps to the matching base method by argument type: conditions
 * go to the ByConditions calls and filters go to the ByFilter calls.
 */
package com.galravan.android.subsystem.keyword.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.keyword.filter.KeywordConditions;
import com.galravan.common.client.subsystem.keyword.filter.KeywordFilter;
import com.galravan.common.client.subsystem.keyword.model.KeywordService;
import com.galravan.common.client.subsystem.keyword.model.KeywordServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Keyword;

abstract class AbstractKeywordClientAdapter extends AbstractClientAdapter<Keyword> implements KeywordServiceAsync {

	@Override
	protected Class<?> getServiceType() {
		return KeywordService.class;
	}

	@Override
	protected List<Keyword> parseEntities(String s) {
		// The anonymous TargetType subclass carries the full generic type List<Keyword> to the
		// parser. A plain class literal cannot do this, because generic types are erased.
		return (List<Keyword>) Json.newInstance().<List<Keyword>>fromJson(s, new TargetType<List<Keyword>>() {
        }.getType());
	}

	@Override
	protected Keyword parseEntity(String string) {
		return Json.newInstance().fromJson(string, Keyword.class);
	}

	@Override
	public void findCount(KeywordConditions conditions, int who,
			AsyncCallback<Integer> callback) {
		findCountByConditions(conditions, who, callback);
	}

	@Override
	public void find(KeywordConditions conditions, int offset, int length,
			int who, AsyncCallback<List<Keyword>> callback) {
		findByConditions(conditions, offset, length, who, callback);
	}

	@Override
	public void findCount(KeywordFilter filter, int who,
			AsyncCallback<Integer> callback) {
		findCountByFilter(filter, who, callback);
	}

	@Override
	public void find(KeywordFilter filter, int offset, int length,
			int who, AsyncCallback<List<Keyword>> callback) {
		findByFilter(filter, offset, length, who, callback);
	}

}
