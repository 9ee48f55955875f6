/*
 * Contract for a single-category view, adding the setController hook through which the view
 * receives its typed controller.
 */
package com.galravan.android.subsystem.productcategory.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.ProductCategory;

public interface ProductCategoryView<C extends ProductCategoryController> extends EntityView<ProductCategory> {
   
    void setController(C controller);

}
