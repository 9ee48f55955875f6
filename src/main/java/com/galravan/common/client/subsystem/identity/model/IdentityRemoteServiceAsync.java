/*
 * GWT RPC callback twin of IdentityRemoteService. Each method takes the same arguments plus a
 * final AsyncCallback and returns void, so its result arrives later through the callback.
 * findCount's int arrives boxed as Integer, and exceptions reach the caller through onFailure.
 */
package com.galravan.common.client.subsystem.identity.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.identity.filter.IdentityConditions;
import com.galravan.common.client.subsystem.identity.filter.IdentityFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Identity;

public interface IdentityRemoteServiceAsync extends ModelAsync<Identity> {

    void load(Long id, int depth, AsyncCallback<Identity> callback);

    void find(IdentityConditions conditions, int start, int offset, int depth, AsyncCallback<List<Identity>> callback);

    void find(IdentityFilter filter, int start, int offset, int depth, AsyncCallback<List<Identity>> callback);

    void findCount(IdentityConditions conditions, int depth, AsyncCallback<Integer> callback);

    void findCount(IdentityFilter filter, int depth, AsyncCallback<Integer> callback);

}
