/*
 * Mirrors CompanyRecorderRemoteService in GWT's asynchronous style. Each method keeps the same
 * arguments but returns void and delivers its result, or its failure, to the trailing
 * AsyncCallback. Lists arrive as List<CompanyRecorder> and counts as a boxed Integer, since a
 * callback's type argument cannot be primitive.
 */
package com.galravan.common.client.subsystem.companyrecorder.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.companyrecorder.filter.CompanyRecorderConditions;
import com.galravan.common.client.subsystem.companyrecorder.filter.CompanyRecorderFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.CompanyRecorder;

public interface CompanyRecorderRemoteServiceAsync extends ModelAsync<CompanyRecorder> {
    
    /**
     * Unlike the synchronous find and findCount, load declares no checked exception, yet any
     * failure still reaches the callback rather than the caller.
     */
    void load(Long id, int mask, AsyncCallback<CompanyRecorder> callback) ;
    
    void find(CompanyRecorderConditions c, int f, int m, int mask, AsyncCallback<List<CompanyRecorder>> callback);
    
    void find(CompanyRecorderFilter f, int start, int max, int mask, AsyncCallback<List<CompanyRecorder>> callback);
    
    void findCount(CompanyRecorderConditions c, int mask, AsyncCallback<Integer> callback);
    
    void findCount(CompanyRecorderFilter f, int mask, AsyncCallback<Integer> callback);
    
    
}
