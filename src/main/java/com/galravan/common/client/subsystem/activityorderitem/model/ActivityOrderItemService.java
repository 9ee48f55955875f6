package com.galravan.common.client.subsystem.activityorderitem.model;

/**
 * ActivityOrderItem service interface definition.
 * 
 */
public interface ActivityOrderItemService extends ActivityOrderItemRemoteService {
    
}
