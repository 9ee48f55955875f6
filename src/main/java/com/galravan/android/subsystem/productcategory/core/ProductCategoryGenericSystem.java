/*
 * Routes product category requests to the dispatcher for the place named by the command's where
 * value. A fresh dispatcher is created for each call, so no state is kept between requests.
 * Embedding accepts the set place and the single-category place. Selecting one or many categories
 * accepts only the set place.
 */
package com.galravan.android.subsystem.productcategory.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.productcategory.set.ProductCategorySetDispatcher;
import com.galravan.android.subsystem.productcategory.unit.ProductCategoryDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.ProductCategory;

/**
 * Управляет подсистемами добавления и удаления разделов номенклатуры, выбора
 * разделов номенклатуры.
 *
 */
class ProductCategoryGenericSystem extends ProductCategorySystem {

    @Override
    public void embed(Command command, ActivityContext context, ViewGroup place, ResultCallback resultCallback) {

        final String where = command.getWhere();

        // Comparing the constant against where means a null where simply matches nothing and falls
        // through to the exception, whose message then reads "Not support command : null".
        if ("ProductCategorySetPlace".equals(where)) {

            new ProductCategorySetDispatcher().embed(command, context, place, resultCallback);

        } else if ("ProductCategoryPlace".equals(where)) {

            new ProductCategoryDispatcher().embed(command, context, place, resultCallback);

        } else {

            // Any other place, including null, fails at once instead of embedding nothing.
            throw new RuntimeException("Not support command : " + where);

        }

    }

    @Override
    public void selectMany(Command command, ActivityContext context, ViewGroup place, SelectManyListener<ProductCategory> selectManyListener) {
        // Unlike embed, the single-category place is not accepted here, so selection requests must
        // target the set place.
        final String where = command.getWhere();

        if ("ProductCategorySetPlace".equals(where)) {

            new ProductCategorySetDispatcher().selectMany(command, context, place, selectManyListener);

        } else {

            throw new RuntimeException("Not support command : " + where);

        }
    }

    @Override
    public void selectOne(Command command, ActivityContext context, ViewGroup place, SelectOneListener<ProductCategory> selectOneListener) {
        final String where = command.getWhere();

        if ("ProductCategorySetPlace".equals(where)) {

            new ProductCategorySetDispatcher().selectOne(command, context, place, selectOneListener);

        } else {

            throw new RuntimeException("Not support command : " + where);

        }
    }
}
