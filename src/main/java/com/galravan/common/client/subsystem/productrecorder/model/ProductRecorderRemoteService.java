/*
 * Each query comes in two forms, one taking ProductRecorderConditions and one a
 * ProductRecorderFilter, with a find and a findCount for each.
 */
package com.galravan.common.client.subsystem.productrecorder.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.productrecorder.filter.ProductRecorderConditions;
import com.galravan.common.client.subsystem.productrecorder.filter.ProductRecorderFilter;

import java.util.List;

import web.application.entity.ProductRecorder;

/**
 * Synchronous side of the product recorder service. ProductRecorderRemoteServiceAsync needs a
 * matching method for each one here.
 */
public interface ProductRecorderRemoteService extends Model<ProductRecorder> {

	/**
	 * start and limit select one page of rows; findCount, which takes neither, counts across all
	 * of them.
	 */
	List<ProductRecorder> find(ProductRecorderConditions conditions, int start, int limit,
			int depth) throws Exception;

	List<ProductRecorder> find(ProductRecorderFilter filter, int start, int limit, int depth)
			throws Exception;

	int findCount(ProductRecorderConditions conditions, int depth) throws Exception;

	int findCount(ProductRecorderFilter filter, int depth) throws Exception;

	/**
	 * load declares no checked exception, unlike find and findCount.
	 */
	ProductRecorder load(Long objectId, int depth);

}
