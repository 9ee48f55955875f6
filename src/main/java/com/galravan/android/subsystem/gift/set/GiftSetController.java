/*
 * Controller contract for a gift list that also exposes a GiftNavigator.
 */
package com.galravan.android.subsystem.gift.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.Gift;

public interface GiftSetController extends EntitySetController<Gift>, HasNavigator<Gift, GiftNavigator>{

}
