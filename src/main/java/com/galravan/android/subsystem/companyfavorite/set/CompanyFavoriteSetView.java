/*
 * Defines a view of CompanyFavorite entities that accepts a controller of type C, where C is bound
 * to CompanyFavoriteSetController.
 */
package com.galravan.android.subsystem.companyfavorite.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.CompanyFavorite;

public interface CompanyFavoriteSetView<C extends CompanyFavoriteSetController> extends EntitySetView<CompanyFavorite> {
    public void setController(C controller);
}
