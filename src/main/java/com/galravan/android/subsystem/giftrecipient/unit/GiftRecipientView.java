/*
 * A view that shows one GiftRecipient and is bound to a controller of type C.
 */
package com.galravan.android.subsystem.giftrecipient.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.GiftRecipient;

/**
 * GiftRecipientView 接口描述显示单个 GiftRecipient 对象的视图。
 * 
 */

public interface GiftRecipientView<C extends GiftRecipientController>
        extends EntityView<GiftRecipient> {

    void setController(C controller);

}
