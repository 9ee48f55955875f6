/*
 * Factory hiding the adapter class from callers, which only see the async service interface.
 */
package com.galravan.android.subsystem.productcategory.model;

import com.galravan.common.client.subsystem.productcategory.model.ProductCategoryServiceAsync;

/**
 * Способ построения экземпляра сервиса
 *
 */
public class ProductCategoryServiceUtil {

    /**
     * Each call builds a new adapter; callers do not share one.
     */
    public static ProductCategoryServiceAsync newService() {
        return new ProductCategoryClientAdapter();
    }
}
