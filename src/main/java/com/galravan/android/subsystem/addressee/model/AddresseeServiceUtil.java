/*
 * Factory that returns a new AddresseeClientAdapter instance on every call.
 */
package com.galravan.android.subsystem.addressee.model;

import com.galravan.common.client.subsystem.addressee.model.AddresseeServiceAsync;

public class AddresseeServiceUtil {

    public static AddresseeServiceAsync newService() {
        return new AddresseeClientAdapter();
    }

}
