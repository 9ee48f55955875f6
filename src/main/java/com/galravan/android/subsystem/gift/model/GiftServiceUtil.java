/*
 * Factory for the gift service; each call returns a new client adapter instance.
 */
package com.galravan.android.subsystem.gift.model;

import com.galravan.common.client.subsystem.gift.model.GiftServiceAsync;

public class GiftServiceUtil {

  public static GiftServiceAsync newService() {
    return new GiftClientAdapter();
  }

}
