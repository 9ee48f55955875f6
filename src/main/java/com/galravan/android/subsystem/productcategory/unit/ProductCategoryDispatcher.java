/*
 * Entity system for product categories: whatever command arrives, newController returns a fresh
 * ProductCategoryExtController, so that controller handles every category command.
 */
package com.galravan.android.subsystem.productcategory.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.ProductCategory;

public class ProductCategoryDispatcher extends AbstractEntitySystem<ProductCategory> {

    @Override
    protected Controller newController(Command command) {
        return new ProductCategoryExtController();
    }

}
