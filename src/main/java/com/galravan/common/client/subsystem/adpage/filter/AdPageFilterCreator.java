/*
 * Factory that hands out a new AdPageGenericFilter behind the AdPageFilter interface on every
 * call.
 */
package com.galravan.common.client.subsystem.adpage.filter;

public class AdPageFilterCreator {

    public static AdPageFilter create() {
        return new AdPageGenericFilter();
    }
}
