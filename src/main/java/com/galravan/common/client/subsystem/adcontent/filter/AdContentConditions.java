/*
 * Conditions implementation for AdContent queries that holds no state. Its only member is an empty
 * no-argument constructor.
 */
package com.galravan.common.client.subsystem.adcontent.filter;

import com.galravan.common.client.core.Conditions;

/**
 * AdContent conditions definition.
 * 
 */
public class AdContentConditions implements Conditions {

    
    public AdContentConditions(){
    }    
    
}
