/*
 * Contract for a product list view that is bound to its controller through setController.
 */
package com.galravan.android.subsystem.product.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.Product;

public interface ProductSetView<C extends ProductSetController> extends EntitySetView<Product> {

	public void setController(C controller);

}
