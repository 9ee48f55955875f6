/*
 * Conditions type for ad price queries with no state of its own.
 */
package com.galravan.common.client.subsystem.adprice.filter;

import com.galravan.common.client.core.Conditions;

public class AdPriceConditions implements Conditions {

    public AdPriceConditions() {
        super();
    }
}
