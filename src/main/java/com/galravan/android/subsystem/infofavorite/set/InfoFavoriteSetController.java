/*
 * Joins the entity-set controller contract with access to an InfoFavorite navigator, so list
 * actions share its paging state.
 */
package com.galravan.android.subsystem.infofavorite.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.InfoFavorite;

public interface InfoFavoriteSetController extends EntitySetController<InfoFavorite> ,HasNavigator<InfoFavorite,InfoFavoriteNavigator>{

}
