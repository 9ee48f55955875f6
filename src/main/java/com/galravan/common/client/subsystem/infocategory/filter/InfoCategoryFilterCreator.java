/*
 * Factory that returns a new InfoCategoryGenericFilter on each call, typed as the interface.
 */
package com.galravan.common.client.subsystem.infocategory.filter;

public class InfoCategoryFilterCreator {
    
    public static InfoCategoryFilter create() {
        return new InfoCategoryGenericFilter();
    }

}
