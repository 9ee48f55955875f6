package com.galravan.android.subsystem.giftfee.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.GiftFee;

/**
 * Page scoped {@link EntitySetController controller} for {@link GiftFee}s.
 * 
 */
public interface GiftFeeSetController extends EntitySetController<GiftFee>, HasNavigator<GiftFee, GiftFeeNavigator> {

}
