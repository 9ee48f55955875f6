/*
 * Joins the entity set controller and navigator holder contracts for ad prices without adding
 * members.
 */
package com.galravan.android.subsystem.adprice.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.AdPrice;

public interface AdPriceSetController extends EntitySetController<AdPrice>,
		HasNavigator<AdPrice, AdPriceNavigator> {

}
