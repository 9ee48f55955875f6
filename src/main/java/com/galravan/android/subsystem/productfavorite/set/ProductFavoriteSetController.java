package com.galravan.android.subsystem.productfavorite.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.ProductFavorite;

/**
 * 操作接口
 *
 */
public interface ProductFavoriteSetController extends
		HasNavigator<ProductFavorite, ProductFavoriteNavigator>,
		EntitySetController<ProductFavorite> {
}
