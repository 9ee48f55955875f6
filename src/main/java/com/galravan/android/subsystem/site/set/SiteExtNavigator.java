/*
 * Navigator variant with 200 sites per page. It builds conditions from its filter, fetched on
 * demand, and always loads and counts with who set to 0.
 */
package com.galravan.android.subsystem.site.set;

import com.galravan.common.client.core.Node;
import com.galravan.common.client.subsystem.site.filter.SiteFilter;

import web.application.entity.Site;

class SiteExtNavigator extends SiteGenericNavigator {

	public SiteExtNavigator() {
		super();
		perPageCount = 200;
	}

	@Override
	protected void load(int start, int length) {
		if (filter == null)
			filter = getFilter();
		super.load(filter.buildConditions(), start, length, 0);
	}

	@Override
	public void onFocus(Node<Site> item) {
		if (item == null) {
			// Clearing focus drops the filter, so the next load or count fetches one again through
			// getFilter.
			filter = null;
		} else {
			Site e = item.getEntity();
			SiteFilter filter = this.getFilter();
			filter.getParent().setValue(e, true);
		}
		super.onFocus(item);
	}

	@Override
	protected void updateTotal() {
		if (filter == null)
			filter = getFilter();
		super.updateTotal(filter.buildConditions(), 0);
	}

}
