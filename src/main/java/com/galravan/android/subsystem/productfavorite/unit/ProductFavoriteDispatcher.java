/*
 * Entity system for ProductFavorite. Its newController ignores the command and returns a new
 * ProductFavoriteExtController on each call.
 */
package com.galravan.android.subsystem.productfavorite.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.ProductFavorite;

public class ProductFavoriteDispatcher extends AbstractEntitySystem<ProductFavorite> {

    @Override
    protected Controller newController(Command command) {
        return new ProductFavoriteExtController();
    }

}
