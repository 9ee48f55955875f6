/*
 * Declares the synchronous remote operations for product classifications: load by id, a paged find
 * and a matching count, each with a depth argument. find and findCount also have overloads that
 * take a ProductClassificationConditions instead of a filter.
 */
package com.galravan.common.client.subsystem.productclassification.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.productclassification.filter.ProductClassificationConditions;
import com.galravan.common.client.subsystem.productclassification.filter.ProductClassificationFilter;

import java.util.List;

import web.application.entity.ProductClassification;

public interface ProductClassificationRemoteService extends Model<ProductClassification> {

	ProductClassification load(Long id, int depth);

	List<ProductClassification> find(ProductClassificationFilter filter, int first, int count, int depth) throws Exception;

	List<ProductClassification> find(ProductClassificationConditions filter, int first, int count, int depth) throws Exception;

	int findCount(ProductClassificationFilter filter, int depth) throws Exception;

	int findCount(ProductClassificationConditions filter, int depth) throws Exception;
}
