/*
 * Returns a new ProductRecorderClientAdapter on each newService call, exposed only as the async
 * service interface.
 */
package com.galravan.android.subsystem.productrecorder.model;

import com.galravan.common.client.subsystem.productrecorder.model.ProductRecorderServiceAsync;

public class ProductRecorderServiceUtil {

    public static ProductRecorderServiceAsync newService() {
        return new ProductRecorderClientAdapter();
    }

}
