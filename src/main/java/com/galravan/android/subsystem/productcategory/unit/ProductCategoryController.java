/*
 * Marks category controllers; it adds nothing to the generic entity controller contract for
 * ProductCategory.
 */
package com.galravan.android.subsystem.productcategory.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.ProductCategory;

public interface ProductCategoryController extends EntityController<ProductCategory> {
}
