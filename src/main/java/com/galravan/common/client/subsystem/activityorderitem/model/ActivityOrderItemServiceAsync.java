package com.galravan.common.client.subsystem.activityorderitem.model;

/**
 * ActivityOrderItem service asynchronous interface definition.
 * 
 */
public interface ActivityOrderItemServiceAsync extends ActivityOrderItemRemoteServiceAsync {
    
}
