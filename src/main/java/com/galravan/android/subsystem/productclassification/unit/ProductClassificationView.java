/*
 * View contract for one product classification, adding a typed controller setter to the entity
 * view.
 */
package com.galravan.android.subsystem.productclassification.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.ProductClassification;

public interface ProductClassificationView<C extends ProductClassificationController>
		extends EntityView<ProductClassification> {

	void setController(C controller);

}
