/*
 * Callback form of CompanyTypeRemoteService, following the GWT RPC pairing of a service with its
 * async interface. Each method keeps the same leading arguments and returns void, and the result
 * comes through an AsyncCallback of the synchronous return type. The int count becomes Integer,
 * and the declared exceptions have no place in these signatures.
 */
package com.galravan.common.client.subsystem.companytype.model;

import com.galravan.common.client.subsystem.companytype.filter.CompanyTypeConditions;
import com.galravan.common.client.subsystem.companytype.filter.CompanyTypeFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

public interface CompanyTypeRemoteServiceAsync extends com.galravan.common.client.core.ModelAsync<web.application.entity.CompanyType> {

    void find(CompanyTypeConditions conditions, int first, int max, int depth, AsyncCallback<java.util.List<web.application.entity.CompanyType>> callback);

    void find(CompanyTypeFilter filter, int first, int max, int depth, AsyncCallback<java.util.List<web.application.entity.CompanyType>> callback);

    void findCount(CompanyTypeConditions conditions, int depth, AsyncCallback<Integer> callback);

    void findCount(CompanyTypeFilter filter, int depth, AsyncCallback<Integer> callback);

    void load(java.lang.Long id, int depth, AsyncCallback<web.application.entity.CompanyType> callback);

}
