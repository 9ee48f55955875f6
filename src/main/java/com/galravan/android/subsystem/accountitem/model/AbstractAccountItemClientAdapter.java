/*
 * Base client adapter for the account item service. The find and findCount overloads pass
 * conditions or a filter, the page bounds and the caller's who to the inherited
 * AbstractClientAdapter routines. The overrides tell that base class which service type to call
 * and how to turn reply JSON back into one AccountItem or a list of them.
 */
package com.galravan.android.subsystem.accountitem.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.accountitem.filter.AccountItemConditions;
import com.galravan.common.client.subsystem.accountitem.filter.AccountItemFilter;
import com.galravan.common.client.subsystem.accountitem.model.AccountItemService;
import com.galravan.common.client.subsystem.accountitem.model.AccountItemServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.AccountItem;

/**
 * 这个类是AccountItemService实体客户端基类。
 */
abstract class AbstractAccountItemClientAdapter extends AbstractClientAdapter<AccountItem> implements AccountItemServiceAsync {



	/**
	 * The conditions and filter overloads differ only in which inherited query they reach; start
	 * and perPageCount pass through unchanged.
	 */
	public void find(AccountItemConditions conditions, int start, int perPageCount, int who, AsyncCallback<List<AccountItem>> callback) {
		findByConditions(conditions, start, perPageCount, who, callback);
	}

	public void find(AccountItemFilter filter, int start, int perPageCount, int who, AsyncCallback<List<AccountItem>> callback) {
		findByFilter(filter, start, perPageCount, who, callback);
	}

	public void findCount(AccountItemConditions conditions, int who, AsyncCallback<Integer> callback) {
		findCountByConditions(conditions, who, callback);
	}

	public void findCount(AccountItemFilter filter, int who, AsyncCallback<Integer> callback) {
		findCountByFilter(filter, who, callback);
	}

	@Override
	protected Class<?> getServiceType() {
		return AccountItemService.class;
	}

	@Override
	protected List<AccountItem> parseEntities(String json) {
		// The anonymous TargetType subclass carries the full List<AccountItem> type to fromJson,
		// which a class literal cannot do because of erasure; the raw List cast then fits the
		// return type.
		return (List) Json.newInstance().fromJson(json, new TargetType<List<AccountItem>>(){}.getType());
	}

	@Override
	protected AccountItem parseEntity(String json) {
		return Json.newInstance().fromJson(json, AccountItem.class);
	}

}
