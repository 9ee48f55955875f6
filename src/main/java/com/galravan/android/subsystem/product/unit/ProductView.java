/*
 * A Product entity view that can be bound to a controller of type C.
 */
package com.galravan.android.subsystem.product.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.Product;

public interface ProductView<C extends ProductController> extends EntityView<Product> {

    public void setController(C controller);

}
