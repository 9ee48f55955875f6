/*
 * Factory that returns a new ActivityAdGenericFilter, typed as ActivityAdFilter, on each create
 * call.
 */
package com.galravan.common.client.subsystem.activityad.filter;

public class ActivityAdFilterCreator {

    public static ActivityAdFilter create() {
        return new ActivityAdGenericFilter();
    }

}
