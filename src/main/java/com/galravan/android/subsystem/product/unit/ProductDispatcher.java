/*
 * A Product entity system that answers every command with a new ProductExtController and ignores
 * what the command holds.
 */
package com.galravan.android.subsystem.product.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.Product;

public class ProductDispatcher extends AbstractEntitySystem<Product> {

    protected Controller newController(Command what) {
        return new ProductExtController();
    }

}
