package com.galravan.android.subsystem.productcategory.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.ProductCategory;

/**
 * Интерфейс для контроллера просмотра списка разделов номенклатуры.
 *
 */
public interface ProductCategorySetController extends EntitySetController<ProductCategory>, HasNavigator<ProductCategory, ProductCategoryNavigator> {
}
