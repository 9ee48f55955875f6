package com.galravan.android.subsystem.productfavorite.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.ProductFavorite;

/**
 * Интерфейс представления сущности "ProductFavorite".
 */
public interface ProductFavoriteView<C extends ProductFavoriteController> extends
        EntityView<ProductFavorite> {

    /**
     * Gives the view the controller it works with. The type parameter ties each view to one kind
     * of controller.
     */
    void setController(C value);

}
