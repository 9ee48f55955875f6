/*
 * Empty, deprecated Conditions implementation with no fields or selection criteria.
 */
package com.galravan.android.subsystem.serviceplace.set;

import com.galravan.common.client.core.Conditions;

@Deprecated
public class ServicePlaceConditions implements Conditions {

    public ServicePlaceConditions() {
    }

}
