/*
 * View contract for a GiftFee entity, bound to a controller of type C.
 */
package com.galravan.android.subsystem.giftfee.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.GiftFee;

public interface GiftFeeView<C extends GiftFeeController> extends EntityView<GiftFee> {

    void setController(C controller);

}
