/*
 * Default evaluation navigator on top of the generic navigator. It fills pages and the total by
 * passing its filter object straight to the evaluation service's find and findCount with the
 * command's who. Results go to the base class's result and count callbacks. Conditions are only
 * stored and handed back, cast to whatever type the caller asks for.
 */
package com.galravan.android.subsystem.evaluation.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.evaluation.model.EvaluationServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.evaluation.filter.EvaluationFilter;
import com.galravan.common.client.subsystem.evaluation.filter.EvaluationFilterCreator;
import com.galravan.common.client.subsystem.evaluation.model.EvaluationServiceAsync;

import web.application.entity.Evaluation;

class EvaluationGenericNavigator extends GenericNavigator<Evaluation, EvaluationFilter> implements EvaluationNavigator {

	private Conditions conditions;

	@SuppressWarnings("unchecked")
	@Override
	public <C extends Conditions> C getConditions() {
		// Unchecked cast: if the caller asks for a type other than the stored one, it gets a
		// ClassCastException where it uses the value.
		return (C) conditions;
	}

	@Override
	protected void load(int start, int perPageCount) {
		// start and perPageCount come from the base navigator's paging.
		newService().find(filter, start, perPageCount, getCommand().getWho(), newResultCallback());
	}

	@Override
	protected EvaluationFilter newFilter() {
		return EvaluationFilterCreator.create();
	}

	@Override
	protected EvaluationServiceAsync newService() {
		// Each call gets a new service instance.
		return EvaluationServiceUtil.newService();
	}

	@Override
	public void setConditions(Conditions conditions) {
		this.conditions = conditions;
	}

	@Override
	protected void updateTotal() {
		newService().findCount(filter, getCommand().getWho(), newCountCallback());
	}
}
