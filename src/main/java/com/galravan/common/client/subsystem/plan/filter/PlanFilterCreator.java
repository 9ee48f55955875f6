/*
 * Factory that returns a new PlanGenericFilter, typed as PlanFilter, on each call.
 */
package com.galravan.common.client.subsystem.plan.filter;

public class PlanFilterCreator {

    public static PlanFilter create() {
        return new PlanGenericFilter();
    }

}
