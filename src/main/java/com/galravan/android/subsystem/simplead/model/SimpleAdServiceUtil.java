/*
 * Factory for the ad service: each newService call returns a new client adapter, so callers never
 * see the package-private type.
 */
package com.galravan.android.subsystem.simplead.model;

import com.galravan.common.client.subsystem.simplead.model.SimpleAdServiceAsync;

public class SimpleAdServiceUtil {

    public static SimpleAdServiceAsync newService() {
        return new SimpleAdClientAdapter();
    }

}
