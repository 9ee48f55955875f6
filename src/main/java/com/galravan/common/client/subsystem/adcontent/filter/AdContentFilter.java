/*
 * Declares the query conditions a caller can set when searching AdContent: id, name, page,
 * position and type. Each is exposed as a Condition typed to its field.
 */
package com.galravan.common.client.subsystem.adcontent.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

import web.application.entity.AdPage;

/**
 * AdContent filter interface definition.
 * 
 */
public interface AdContentFilter extends Filter {
    
    public Condition<Long> getId();
    
    public Condition<String> getName();
    
    public Condition<AdPage> getPage();
    
    public Condition<Integer> getPosition();
    
    public Condition<Integer> getType();
    
    @Override
    public String toString();

    
}
