/*
 * Declares the synchronous remote operations on AdContent: paged find by conditions or by filter,
 * matching counts and loading a single record by id. Each operation is scoped by a caller id.
 */
package com.galravan.common.client.subsystem.adcontent.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.adcontent.filter.AdContentConditions;
import com.galravan.common.client.subsystem.adcontent.filter.AdContentFilter;

import java.util.List;

import web.application.entity.AdContent;

/**
 * AdContent remote service interface definition.
 * 
 */
public interface AdContentRemoteService extends Model<AdContent> {
    
    /**
     * countToSkip and count set the page window over the matches.
     */
    List<AdContent> find(AdContentConditions conditions, int countToSkip, int count, int callerId) throws Exception;
    
    List<AdContent> find(AdContentFilter filter, int countToSkip, int count, int callerId) throws Exception;
    
    AdContent load(Long id, int callerId);
    
    int findCount(AdContentConditions conditions, int callerId) throws Exception;
    
    int findCount(AdContentFilter filter, int callerId) throws Exception;

    
}
