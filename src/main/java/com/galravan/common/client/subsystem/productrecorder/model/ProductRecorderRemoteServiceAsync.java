/*
 * Declares GWT RPC calls for ProductRecorder records; every method returns void, and its result
 * arrives later through the AsyncCallback. Queries take either a ProductRecorderConditions or a
 * ProductRecorderFilter, and each form has a paged find and a findCount.
 */
package com.galravan.common.client.subsystem.productrecorder.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.productrecorder.filter.ProductRecorderConditions;
import com.galravan.common.client.subsystem.productrecorder.filter.ProductRecorderFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.ProductRecorder;

/**
 * Asynchronous twin of ProductRecorderRemoteService. Each method takes the same arguments plus a
 * callback.
 */
public interface ProductRecorderRemoteServiceAsync extends
		ModelAsync<ProductRecorder> {

	/**
	 * start and limit select one page of rows; findCount with the same conditions gives the total
	 * needed to page through them.
	 */
	void find(ProductRecorderConditions conditions, int start, int limit, int depth,
			AsyncCallback<List<ProductRecorder>> callback);

	void find(ProductRecorderFilter filter, int start, int limit, int depth,
			AsyncCallback<List<ProductRecorder>> callback);

	void findCount(ProductRecorderConditions conditions, int depth,
			AsyncCallback<Integer> callback);

	void findCount(ProductRecorderFilter filter, int depth, AsyncCallback<Integer> callback);

	void load(Long objectId, int depth, AsyncCallback<ProductRecorder> callback);

}
