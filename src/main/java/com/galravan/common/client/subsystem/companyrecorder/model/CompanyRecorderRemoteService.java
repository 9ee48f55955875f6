/*
 * Declares the synchronous client contract for fetching CompanyRecorder entities: load one by id,
 * find a list by a conditions object or a filter, or count matches the same two ways. Every call
 * also takes an int mask that is passed on unchanged to the implementation.
 */
package com.galravan.common.client.subsystem.companyrecorder.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.companyrecorder.filter.CompanyRecorderConditions;
import com.galravan.common.client.subsystem.companyrecorder.filter.CompanyRecorderFilter;

import java.util.List;

import web.application.entity.CompanyRecorder;

public interface CompanyRecorderRemoteService extends Model<CompanyRecorder> {
    
    CompanyRecorder load(Long id, int mask) ;
    
    /**
     * The two find overloads differ only in the query object they accept; the conditions form
     * names its paging ints f and m, the filter form start and max.
     */
    List<CompanyRecorder> find(CompanyRecorderConditions c, int f, int m, int mask) throws Exception;
    
    List<CompanyRecorder> find(CompanyRecorderFilter f, int start, int max, int mask) throws Exception;
    
    int findCount(CompanyRecorderConditions c, int mask) throws Exception;
    
    int findCount(CompanyRecorderFilter f, int mask) throws Exception;
    
    
}
