/*
 * Base for ProductFavorite views. It keeps the controller passed to setController in a protected
 * field that subclasses can call into. It passes the activity context straight to
 * AbstractEntityView.
 */
package com.galravan.android.subsystem.productfavorite.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.productfavorite.unit.ProductFavoriteController;
import com.galravan.android.subsystem.productfavorite.unit.ProductFavoriteView;

import web.application.entity.ProductFavorite;

/**
 * Вспомогательный класс, создающий заготовку
 * представления сущности "ProductFavorite".
 */
public abstract class AbstractProductFavoriteView<C extends ProductFavoriteController>
        extends AbstractEntityView<ProductFavorite>
        implements ProductFavoriteView<C> {

    /**
     * Stays null until setController is called, because the constructor never sets it.
     */
    protected C controller;

    public AbstractProductFavoriteView(ActivityContext context) {
        super(context);
    }

    @Override
    public void setController(C value) {
        this.controller = value;
    }

}
