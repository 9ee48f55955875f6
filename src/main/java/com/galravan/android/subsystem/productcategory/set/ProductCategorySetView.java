/*
 * Set view contract that adds a setter binding the view to a controller of type C.
 */
package com.galravan.android.subsystem.productcategory.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.ProductCategory;

/**
 * Интерфейс для представления списка разделов номенклатуры.
 *
 */
public interface ProductCategorySetView<C extends ProductCategorySetController> extends EntitySetView<ProductCategory> {

    /**
     * ProductCategorySetExtController calls this with itself when it creates its tree UI.
     */
    void setController(C controller);
}
