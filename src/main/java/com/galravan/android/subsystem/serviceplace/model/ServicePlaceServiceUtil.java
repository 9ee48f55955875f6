/*
 * Factory for the service place async service; each newService call returns a new
 * ServicePlaceClientAdapter.
 */
package com.galravan.android.subsystem.serviceplace.model;

import com.galravan.common.client.subsystem.serviceplace.model.ServicePlaceServiceAsync;

public class ServicePlaceServiceUtil {
    
    public static ServicePlaceServiceAsync newService() {
        return new ServicePlaceClientAdapter();
    }

}
