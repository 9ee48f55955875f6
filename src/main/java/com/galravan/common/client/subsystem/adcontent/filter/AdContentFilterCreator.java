/*
 * Factory that returns a new AdContentGenericFilter on each create call, so separate calls get
 * independent filters.
 */
package com.galravan.common.client.subsystem.adcontent.filter;

/**
 * AdContent filter creator definition.
 * 
 */
public class AdContentFilterCreator {
    
    public static AdContentFilter create() {
        return new AdContentGenericFilter();
    }
}
