/*
 * Declares the synchronous client contract for fetching CompanyStandard entities: load one by id,
 * find a list by a conditions object or a filter, or count matches the same two ways. Every call
 * also takes an int mask that is passed on unchanged to the implementation.
 */
package com.galravan.common.client.subsystem.companystandard.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.companystandard.filter.CompanyStandardConditions;
import com.galravan.common.client.subsystem.companystandard.filter.CompanyStandardFilter;

import java.util.List;

import web.application.entity.CompanyStandard;

public interface CompanyStandardRemoteService extends Model<CompanyStandard> {
    
    CompanyStandard load(Long id, int mask) ;
    
    /**
     * The two find overloads differ only in the query object they accept; the conditions form
     * names its paging ints f and m, the filter form start and max.
     */
    List<CompanyStandard> find(CompanyStandardConditions c, int f, int m, int mask) throws Exception;
    
    List<CompanyStandard> find(CompanyStandardFilter f, int start, int max, int mask) throws Exception;
    
    int findCount(CompanyStandardConditions c, int mask) throws Exception;
    
    int findCount(CompanyStandardFilter f, int mask) throws Exception;
    
    
}
