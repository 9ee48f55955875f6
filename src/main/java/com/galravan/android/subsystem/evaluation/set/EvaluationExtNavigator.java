/*
 * Evaluation navigator that can narrow counts and pages to one company. If a company is set before
 * the filter is made, newFilter enables the company criterion with its id; otherwise it uses the
 * base filter. updateTotal and load both send the filter's built condition string, or null,
 * together with the command's who.
 */
package com.galravan.android.subsystem.evaluation.set;

import com.galravan.common.client.subsystem.evaluation.filter.EvaluationFilter;
import com.galravan.common.client.subsystem.evaluation.filter.EvaluationFilterCreator;

import web.application.entity.Company;

class EvaluationExtNavigator extends EvaluationGenericNavigator {

	Company company;

	public void setCompany(Company company) {
		this.company = company;
	}

	@Override
	protected void updateTotal() {
		String queryConditions = null;
		// A null filter sends null conditions instead of failing.
		if (filter != null) {
			queryConditions = filter.buildConditions();
		}
		updateTotal(queryConditions, getCommand().getWho());
	}

	@Override
	protected void load(int start, int perPageCount) {
		String queryConditions = null;
		if (filter != null) {
			queryConditions = filter.buildConditions();
		}
		load(queryConditions, start, perPageCount, getCommand().getWho());
	}

	@Override
	protected EvaluationFilter newFilter() {
		// The company must be set before this runs; setting it later does not change a filter that
		// already exists.
		EvaluationFilter filter = null;
		if (company != null) {
			filter = EvaluationFilterCreator.create();
			filter.getCompany().setValue(company.getId());
			filter.getCompany().setAvailable(true);
		} else {
			filter = super.newFilter();
		}
		return filter;
	}
}
