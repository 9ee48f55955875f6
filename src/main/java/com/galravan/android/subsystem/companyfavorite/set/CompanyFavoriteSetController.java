package com.galravan.android.subsystem.companyfavorite.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.CompanyFavorite;

/**
 * Set controller contract for favorites: list-controller operations combined with access to a
 * favorite navigator, which the abstract set controller implements.
 */
public interface CompanyFavoriteSetController extends
		EntitySetController< CompanyFavorite >,
		HasNavigator< CompanyFavorite , CompanyFavoriteNavigator > {

}
