/*
 * Hands out a new ServiceRangeClientAdapter on each call; no instance is shared.
 */
package com.galravan.android.subsystem.servicerange.model;

import com.galravan.common.client.subsystem.servicerange.model.ServiceRangeServiceAsync;

public class ServiceRangeServiceUtil {

    public static ServiceRangeServiceAsync newService() {
        return new ServiceRangeClientAdapter();
    }

}
