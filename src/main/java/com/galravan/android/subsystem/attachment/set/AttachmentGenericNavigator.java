/*
 * Navigator that pages attachments from the service: load fetches a page at a given offset and
 * limit, and updateTotal asks for the total count. Both query a new service instance with the
 * current filter and the command's who. Conditions are only stored and returned here; the queries
 * use the filter.
 */
package com.galravan.android.subsystem.attachment.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.attachment.model.AttachmentServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.attachment.filter.AttachmentFilter;
import com.galravan.common.client.subsystem.attachment.filter.AttachmentFilterCreator;
import com.galravan.common.client.subsystem.attachment.model.AttachmentServiceAsync;

import web.application.entity.Attachment;

class AttachmentGenericNavigator extends GenericNavigator<Attachment, AttachmentFilter> implements AttachmentNavigator {

	private Conditions conditions;

	@SuppressWarnings("unchecked")
	@Override
	public <C extends Conditions> C getConditions() {
		// The cast is unchecked: the caller chooses C, and a mismatch only shows up as a
		// ClassCastException where the result is assigned.
		return (C) conditions;
	}

	@Override
	protected void load(int offset, int limit) {
		// Because filter is typed as AttachmentFilter here, this picks the by-filter overload of
		// find.
		newService().find(filter, offset, limit, getCommand().getWho(), newResultCallback());
	}

	@Override
	protected AttachmentFilter newFilter() {
		// Each new filter comes from AttachmentFilterCreator.
		return AttachmentFilterCreator.create();
	}

	@Override
	protected AttachmentServiceAsync newService() {
		return AttachmentServiceUtil.newService();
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
