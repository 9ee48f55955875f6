/*
 * Factory that returns a new AdPriceGenericFilter as an AdPriceFilter on every call.
 */
package com.galravan.common.client.subsystem.adprice.filter;

public class AdPriceFilterCreator {

    public static AdPriceFilter create() {
        return new AdPriceGenericFilter();
    }
}
