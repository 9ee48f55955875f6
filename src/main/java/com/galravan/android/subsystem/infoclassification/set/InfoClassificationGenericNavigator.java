/*
 * Navigator for classification lists. Each page and the total count are fetched through a new
 * service adapter per call, passing the inherited filter and the command's who value. It also
 * stores a Conditions object that callers read back typed as the subtype they ask for.
 */
package com.galravan.android.subsystem.infoclassification.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.infoclassification.model.InfoClassificationServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.infoclassification.filter.InfoClassificationFilter;
import com.galravan.common.client.subsystem.infoclassification.filter.InfoClassificationFilterCreator;
import com.galravan.common.client.subsystem.infoclassification.model.InfoClassificationServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.InfoClassification;

/**
 * 信息分类导航器
 * 
 */
class InfoClassificationGenericNavigator extends GenericNavigator<InfoClassification, InfoClassificationFilter> implements InfoClassificationNavigator {

	/**
	 * Set only through setConditions; null until then.
	 */
	private Conditions conditions;

	@SuppressWarnings("unchecked")
	@Override
	public <C extends Conditions> C getConditions() {
		// The cast is unchecked. Asking for a subtype that does not match the stored object fails
		// with ClassCastException where the caller assigns the result, not here.
		return (C) conditions;
	}

	@Override
	protected void load(int start, int length) {
		AsyncCallback<List<InfoClassification>> callback = newResultCallback();
		// start and length go straight to the service find, and the result arrives through the
		// base class's result callback.
		newService().find(filter, start, length, getCommand().getWho(), callback);
	}

	@Override
	protected InfoClassificationFilter newFilter() {
		// The filter object comes from InfoClassificationFilterCreator.
		return InfoClassificationFilterCreator.create();
	}

	@Override
	protected InfoClassificationServiceAsync newService() {
		return InfoClassificationServiceUtil.newService();
	}

	public void setConditions(Conditions conditions) {
		this.conditions = conditions;
	}

	@Override
	protected void updateTotal() {
		AsyncCallback<Integer> callback = newCountCallback();
		// The count uses the same filter as the pages, so the total refers to the same set that
		// load pages through.
		newService().findCount(filter, getCommand().getWho(), callback);
	}

}
