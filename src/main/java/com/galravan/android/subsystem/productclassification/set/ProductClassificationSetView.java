/*
 * View contract for a product classification list that also accepts its typed controller.
 */
package com.galravan.android.subsystem.productclassification.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.ProductClassification;

public interface ProductClassificationSetView<C extends ProductClassificationSetController> extends EntitySetView<ProductClassification> {

	void setController(C controller);

}
