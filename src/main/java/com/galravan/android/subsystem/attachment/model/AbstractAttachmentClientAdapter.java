/*
 * Client-side AttachmentServiceAsync built on the shared client adapter. It names
 * AttachmentService as the remote interface and decodes JSON replies into one Attachment or a list
 * of them. It also maps the overloaded find and findCount calls onto the base class's
 * by-conditions and by-filter methods, passing the caller's who and callback through unchanged.
 */
package com.galravan.android.subsystem.attachment.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.attachment.filter.AttachmentConditions;
import com.galravan.common.client.subsystem.attachment.filter.AttachmentFilter;
import com.galravan.common.client.subsystem.attachment.model.AttachmentService;
import com.galravan.common.client.subsystem.attachment.model.AttachmentServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Attachment;

abstract class AbstractAttachmentClientAdapter extends AbstractClientAdapter<Attachment> implements AttachmentServiceAsync {

	@Override
	protected Class<?> getServiceType() {

		return AttachmentService.class;

	}

	@Override
	protected List<Attachment> parseEntities(String rpcResult) {

		// The anonymous TargetType subclass keeps the full generic type List<Attachment>, which a
		// class literal cannot express after erasure, so the decoder knows the element type.
		return Json.newInstance().fromJson(rpcResult, new TargetType<List<Attachment>>() {}.getType());

	}

	@Override
	protected Attachment parseEntity(String rpcResult) {

		// A single entity has no type parameter, so a class literal is enough here.
		return Json.newInstance().fromJson(rpcResult, Attachment.class);

	}

	/**
	 * These overloads differ only in the first argument's type, so which one runs is settled at
	 * compile time by the caller's static type for conditions or filter.
	 */
	@Override
	public void find(AttachmentConditions conditions, int offset, int limit, int who, AsyncCallback<List<Attachment>> callback) {
		
		this.findByConditions(conditions, offset, limit, who, callback);
		
	}

	@Override
	public void find(AttachmentFilter filter, int offset, int limit, int who, AsyncCallback<List<Attachment>> callback) {
		
		this.findByFilter(filter, offset, limit, who, callback);
		
	}

	@Override
	public void findCount(AttachmentConditions conditions, int who, AsyncCallback<Integer> callback) {
		
		this.findCountByConditions(conditions, who, callback);
		
	}

	@Override
	public void findCount(AttachmentFilter filter, int who, AsyncCallback<Integer> callback) {
		
		this.findCountByFilter(filter, who, callback);
		
	}

}
