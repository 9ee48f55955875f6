package com.galravan.android.subsystem.giftrecipient.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.GiftRecipient;

/**
 * 礼券列表Controller接口
 */
public interface GiftRecipientSetController extends EntitySetController<GiftRecipient> , HasNavigator<GiftRecipient, GiftRecipientNavigator>{
  
  
  
}
