/*
 * Navigator variant that reads the filter through getFilter() instead of the inherited field, both
 * when counting and when loading a page. Each call uses a fresh point service and the command's
 * who.
 */
package com.galravan.android.subsystem.point.set;

import com.galravan.android.subsystem.point.model.PointServiceUtil;
import com.galravan.common.client.subsystem.point.model.PointServiceAsync;

class PointExtNavigator extends PointGenericNavigator {
	
	@Override
	protected void updateTotal() {
		newService().findCount(getFilter(), getCommand().getWho(), newCountCallback());
	}

	@Override
	protected void load(int fromIndex, int amount) {
		newService().find(getFilter(), fromIndex, amount, getCommand().getWho(), newResultCallback());
	}

	@Override
	protected PointServiceAsync newService() {
		return PointServiceUtil.newService();
	}
	
}
