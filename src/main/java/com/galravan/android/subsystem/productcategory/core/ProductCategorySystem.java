/*
 * Entry point for the product category subsystem. getInstance hands out the concrete routing
 * system, and execute simply launches whatever intent the command already carries.
 */
package com.galravan.android.subsystem.productcategory.core;

import android.content.Intent;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.ProductCategory;

/**
 * Предоставляет набор взаимодействий с пользователем, предназначенных для
 * управления коллекцией сущностей типа {@link ProductCategory}
 *
 */
public abstract class ProductCategorySystem implements Subsystem, Selectable<ProductCategory> {

    /**
     * Returns a new instance on every call; there is no shared singleton.
     */
    public static ProductCategorySystem getInstance() {
        return new ProductCategoryGenericSystem();
    }

    @Override
    public void execute(Command command, ActivityContext context) {
        // No routing by place happens here: the command must already hold a complete intent.
        final Intent intent = command.getIntent();
        context.startActivity(intent);
    }
}
