/*
 * Plugs product categories into the generic entity-set system by supplying its controllers.
 */
package com.galravan.android.subsystem.productcategory.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.ProductCategory;

public class ProductCategorySetDispatcher extends AbstractEntitySetSystem<ProductCategory> {

    @Override
    protected Controller newController(final Command command) {
        // A new controller per call; the command argument is not used to choose it.
        return new ProductCategorySetExtController();
    }

    @Override
    protected SelectOneController<ProductCategory> newSelectOneController(Command command) {
        return null;
    }

    @Override
    protected SelectManyController<ProductCategory> newSelectManyController(Command command) {
        return null;
    }
}
