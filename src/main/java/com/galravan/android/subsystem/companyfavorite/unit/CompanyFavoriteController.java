/*
 * Single-entity controller contract for company favorites.
 */
package com.galravan.android.subsystem.companyfavorite.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.CompanyFavorite;

public interface CompanyFavoriteController extends EntityController<CompanyFavorite> {
  
}
