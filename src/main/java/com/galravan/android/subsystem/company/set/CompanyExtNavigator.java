/*
 * Pages companies like its parent but ignores the filter: before each count or page request it
 * builds new CompanyConditions from the saved local settings. setContext must be called before
 * either query, because the local settings are read through that context and a null context
 * throws.
 */
package com.galravan.android.subsystem.company.set;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.company.model.CompanyServiceUtil;
import com.galravan.common.client.subsystem.company.filter.CompanyConditions;
import com.galravan.common.client.subsystem.company.model.CompanyServiceAsync;

class CompanyExtNavigator extends CompanyGenericNavigator {
	
	/**
	 * Holds the conditions built by the most recent query and is replaced on each call.
	 */
	CompanyConditions companyConditions;
	
	ActivityContext context;

	@Override
	protected void updateTotal() {
		CompanyConditions conditions = getPostConditions();
		if (conditions != null) {
			newService().findCount(conditions, getCommand().getWho(),
					newCountCallback());
		}
	}

	@Override
	protected CompanyServiceAsync newService() {
		return CompanyServiceUtil.newService();
	}

	@Override
	protected void load(int start, int perPageCount) {
		CompanyConditions conditions = getPostConditions();
		if (conditions != null) {
			newService().find(conditions, start, perPageCount,
					getCommand().getWho(), newResultCallback());
		}
	}
	
	public void setContext(ActivityContext context){
		this.context = context;
	}

	private CompanyConditions getPostConditions() {
		return transformCondition();
	}
	
	private CompanyConditions transformCondition(){
		// A new CompanyLocalConditions is made on each call, so anything saved to the preferences
		// since the last query applies to the next one. A keyword that was never saved arrives as
		// an empty string.
		companyConditions = new CompanyConditions();
		CompanyLocalConditions localConditions = new CompanyLocalConditions(context); 
		
		companyConditions.setBusinessScope(localConditions.getBusinessScope());
		companyConditions.setCompanyType(localConditions.getCompanyType());
		companyConditions.setDate(localConditions.getDate());
		companyConditions.setDelivery(localConditions.getDelivery());
		companyConditions.setDiningType(localConditions.getDiningType());
		companyConditions.setKeyWord(localConditions.getKeyWord());
		companyConditions.setOrder(localConditions.getOrder());
		companyConditions.setSite(localConditions.getSite());
		
		return companyConditions;
	}

}
