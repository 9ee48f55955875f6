/*
 * Factory that returns a new gift template client adapter, typed as the async service, on every
 * call.
 */
package com.galravan.android.subsystem.gifttemplate.model;

import com.galravan.common.client.subsystem.gifttemplate.model.GiftTemplateServiceAsync;

public class GiftTemplateServiceUtil {

    public static GiftTemplateServiceAsync newService() {
        return new GiftTemplateClientAdapter();
    }

}
