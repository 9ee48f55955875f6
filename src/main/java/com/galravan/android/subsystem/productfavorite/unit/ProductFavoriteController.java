package com.galravan.android.subsystem.productfavorite.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.ProductFavorite;

/**
 * Контроллер сущности "ProductFavorite".
 */
public interface ProductFavoriteController extends
        EntityController<ProductFavorite> {

}
