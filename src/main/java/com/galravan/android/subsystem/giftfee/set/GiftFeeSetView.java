/*
 * View of gift fees that is handed its typed controller after construction.
 */
package com.galravan.android.subsystem.giftfee.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.GiftFee;

public interface GiftFeeSetView<C extends GiftFeeSetController> extends EntitySetView<GiftFee> {

	void setController(C controller);

}
