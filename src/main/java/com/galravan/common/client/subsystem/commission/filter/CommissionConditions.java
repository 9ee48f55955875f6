/*
 * An empty Conditions implementation for commissions that adds no fields or behaviour.
 */
package com.galravan.common.client.subsystem.commission.filter;

public class CommissionConditions implements com.galravan.common.client.core.Conditions {

    
    
}
