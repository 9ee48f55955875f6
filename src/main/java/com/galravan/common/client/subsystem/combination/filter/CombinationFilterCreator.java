/*
 * Supplies CombinationFilter instances, each a new CombinationGenericFilter with fresh conditions.
 */
package com.galravan.common.client.subsystem.combination.filter;

public class CombinationFilterCreator {

    public static CombinationFilter create() {

        return new CombinationGenericFilter();
    }

}
