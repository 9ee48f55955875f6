/*
 * An entity set view of gift recipients that is given the controller it calls back.
 */
package com.galravan.android.subsystem.giftrecipient.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.GiftRecipient;

public interface GiftRecipientSetView<C extends GiftRecipientSetController> extends EntitySetView<GiftRecipient> {

  void setController(C controller);

}
