/*
 * Controller contract for a product classification list that joins the entity set operations with
 * access to its typed navigator.
 */
package com.galravan.android.subsystem.productclassification.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.ProductClassification;

public interface ProductClassificationSetController extends EntitySetController<ProductClassification>,
		HasNavigator<ProductClassification, ProductClassificationNavigator> {

}
