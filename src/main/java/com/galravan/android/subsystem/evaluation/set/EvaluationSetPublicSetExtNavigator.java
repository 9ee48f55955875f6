package com.galravan.android.subsystem.evaluation.set;

import com.galravan.common.client.subsystem.evaluation.filter.EvaluationFilter;
import com.galravan.common.client.subsystem.evaluation.filter.EvaluationFilterCreator;

import web.application.entity.Company;

public class EvaluationSetPublicSetExtNavigator extends EvaluationGenericNavigator {

	Company company;
	
	public void setCompany(Company company) {
		this.company = company;
	}

	@Override
	protected void updateTotal() {
		// The company comes from the command's entity extra. load does not read it, so load needs
		// updateTotal to run first or setCompany to be called. Without a company every company's
		// evaluations are counted and loaded.
		company = (Company) getCommand().getEntityExtra();
		String queryConditions = null;
		// A fresh company filter is built for every count and page load, replacing any filter set
		// elsewhere.
		this.filter = newFilter();
		if (filter != null) {
			queryConditions = filter.buildConditions();
		}
		updateTotal(queryConditions, getCommand().getWho());
	}
	
	@Override
	protected void load(int start, int perPageCount) {
		String queryConditions = null;
		this.filter = newFilter();
		if (filter != null) {
			queryConditions = filter.buildConditions();
		}
		load(queryConditions, start, perPageCount, getCommand().getWho());
	}
	
	@Override
	protected EvaluationFilter newFilter() {
		EvaluationFilter filter = EvaluationFilterCreator.create();
		if (company != null) {
			filter.getCompany().setValue(company.getId());
			filter.getCompany().setAvailable(true);
		}
		return filter;
	}
}
