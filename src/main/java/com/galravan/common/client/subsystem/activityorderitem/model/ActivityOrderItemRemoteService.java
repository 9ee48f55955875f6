/*
 * Declares the synchronous remote operations on ActivityOrderItem records. Callers can do a paged
 * find by conditions or by filter and get a matching count for each. They can also load a single
 * record by id. Every method takes a caller id.
 */
package com.galravan.common.client.subsystem.activityorderitem.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.activityorderitem.filter.ActivityOrderItemConditions;
import com.galravan.common.client.subsystem.activityorderitem.filter.ActivityOrderItemFilter;

import java.util.List;

import web.application.entity.ActivityOrderItem;

/**
 * ActivityOrderItem remote service interface definition.
 * 
 */
public interface ActivityOrderItemRemoteService extends Model<ActivityOrderItem> {
    
    /**
     * countToSkip and count set the page window. Passing a literal null as the first argument
     * would not compile, because both find overloads accept it.
     */
    List<ActivityOrderItem> find(ActivityOrderItemConditions conditions, int countToSkip, int count, int callerId) throws Exception;
    
    List<ActivityOrderItem> find(ActivityOrderItemFilter filter, int countToSkip, int count, int callerId) throws Exception;
    
    int findCount(ActivityOrderItemConditions conditions, int callerId) throws Exception;
    
    int findCount(ActivityOrderItemFilter filter, int callerId) throws Exception;
    
    ActivityOrderItem load(Long id, int callerId);

    
}
