/*
 * Factory that returns a new GiftRecipientClientAdapter on every call, typed only as
 * GiftRecipientServiceAsync.
 */
package com.galravan.android.subsystem.giftrecipient.model;

import com.galravan.common.client.subsystem.giftrecipient.model.GiftRecipientServiceAsync;

public class GiftRecipientServiceUtil {

    public static GiftRecipientServiceAsync newService() {
        return new GiftRecipientClientAdapter();
    }

}
