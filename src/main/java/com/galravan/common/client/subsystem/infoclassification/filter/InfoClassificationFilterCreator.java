/*
 * Factory that returns a new InfoClassificationGenericFilter on each call, typed as the interface.
 */
package com.galravan.common.client.subsystem.infoclassification.filter;

public class InfoClassificationFilterCreator {
    
    public static InfoClassificationFilter create() {
        return new InfoClassificationGenericFilter();
    }

}
