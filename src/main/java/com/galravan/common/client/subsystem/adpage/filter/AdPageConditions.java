/*
 * Conditions type for ad page queries with no state of its own.
 */
package com.galravan.common.client.subsystem.adpage.filter;

import com.galravan.common.client.core.Conditions;

public class AdPageConditions implements Conditions {

    public AdPageConditions() {
        super();
    }
}
