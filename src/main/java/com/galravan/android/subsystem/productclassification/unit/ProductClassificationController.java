/*
 * Entity controller contract for a single product classification.
 */
package com.galravan.android.subsystem.productclassification.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.ProductClassification;

public interface ProductClassificationController extends
		EntityController<ProductClassification> {

}
