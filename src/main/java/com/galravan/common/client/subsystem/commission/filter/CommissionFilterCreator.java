/*
 * Hands out filters typed as CommissionFilter, creating a fresh, independent
 * CommissionGenericFilter on each call.
 */
package com.galravan.common.client.subsystem.commission.filter;

public class CommissionFilterCreator {

    public static CommissionFilter create() {
        return new CommissionGenericFilter();
    }
}
