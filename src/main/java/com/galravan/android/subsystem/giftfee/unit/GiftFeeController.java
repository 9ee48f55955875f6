/*
 * Controller contract for GiftFee entities, adding nothing to EntityController.
 */
package com.galravan.android.subsystem.giftfee.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.GiftFee;

public interface GiftFeeController extends EntityController<GiftFee> {



}
