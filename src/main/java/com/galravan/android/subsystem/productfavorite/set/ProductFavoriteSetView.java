/*
 * View contract for a set of product favorites that also receives its controller, typed by C.
 */
package com.galravan.android.subsystem.productfavorite.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.ProductFavorite;

/**
 * 产品收藏（视图接口）
 *
 */
public interface ProductFavoriteSetView<C extends ProductFavoriteSetController>
		extends EntitySetView<ProductFavorite> {

	public void setController(C controller);
}
