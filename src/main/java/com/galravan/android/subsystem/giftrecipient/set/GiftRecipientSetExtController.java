/*
 * Gift recipient list that loads by status through GiftRecipientExtNavigator and draws into
 * GiftRecipientSetView. Before returning the navigator, it marks status 0 on that navigator's
 * filter.
 */
package com.galravan.android.subsystem.giftrecipient.set;

import android.view.View;

import com.galravan.common.client.subsystem.giftrecipient.filter.GiftRecipientFilter;

public class GiftRecipientSetExtController extends AbstractGiftRecipientSetController {

com.galravan.android.subsystem.giftrecipient.set.view.GiftRecipientSetView giftRecipientSetView;
  
  @SuppressWarnings("unchecked")
  @Override
  protected GiftRecipientNavigator newNavigator() {
    GiftRecipientExtNavigator extNavigator = new GiftRecipientExtNavigator();
    GiftRecipientFilter filte = extNavigator.getFilter();
    filte.getStatus().setValue(0, true);
    return extNavigator;
  }
  
  @Override
  protected View createView() {
    giftRecipientSetView = new com.galravan.android.subsystem.giftrecipient.set.view.GiftRecipientSetView(this);
    return giftRecipientSetView;
  }

  @Override
  protected void refreshView() {
    // createView must have run first, because this redraws the view stored there.
    giftRecipientSetView.redraw();
  }
  
}
