/*
 * Mirrors CompanyStandardRemoteService in GWT's asynchronous style. Each method keeps the same
 * arguments but returns void and delivers its result, or its failure, to the trailing
 * AsyncCallback. Lists arrive as List<CompanyStandard> and counts as a boxed Integer, since a
 * callback's type argument cannot be primitive.
 */
package com.galravan.common.client.subsystem.companystandard.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.companystandard.filter.CompanyStandardConditions;
import com.galravan.common.client.subsystem.companystandard.filter.CompanyStandardFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.CompanyStandard;

public interface CompanyStandardRemoteServiceAsync extends ModelAsync<CompanyStandard> {
    
    /**
     * Unlike the synchronous find and findCount, load declares no checked exception, yet any
     * failure still reaches the callback rather than the caller.
     */
    void load(Long id, int mask, AsyncCallback<CompanyStandard> callback) ;
    
    void find(CompanyStandardConditions c, int f, int m, int mask, AsyncCallback<List<CompanyStandard>> callback);
    
    void find(CompanyStandardFilter f, int start, int max, int mask, AsyncCallback<List<CompanyStandard>> callback);
    
    void findCount(CompanyStandardConditions c, int mask, AsyncCallback<Integer> callback);
    
    void findCount(CompanyStandardFilter f, int mask, AsyncCallback<Integer> callback);
    
    
}
