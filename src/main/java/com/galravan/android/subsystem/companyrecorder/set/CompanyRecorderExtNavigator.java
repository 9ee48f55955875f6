/*
 * Navigator variant that passes the filter's built condition string to the inherited string-based
 * count and load helpers instead of the filter object; with no filter it passes null.
 */
package com.galravan.android.subsystem.companyrecorder.set;

class CompanyRecorderExtNavigator extends CompanyRecorderGenericNavigator {

	@Override
	protected void updateTotal() {
		String conditions = null;
		if (filter != null) {
			conditions = filter.buildConditions();
		}
		updateTotal(conditions, getCommand().getWho());
	}

	@Override
	protected void load(int start, int perPageCount) {
		String conditions = null;
		if (filter != null) {
			conditions = filter.buildConditions();
		}
		load(conditions, start, perPageCount, getCommand().getWho());
	}

}
