package com.galravan.android.subsystem.giftrecipient.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.GiftRecipient;

/**
 * GiftRecipient 客户端控制器。
 * 这里给出控制器接口，具体实现由相应的 ...GiftRecipientController 完成。
 *
 */
public interface GiftRecipientController
		extends
		EntityController<GiftRecipient> {

}
