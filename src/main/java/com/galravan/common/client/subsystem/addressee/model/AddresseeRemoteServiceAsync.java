/*
 * Asynchronous twin of AddresseeRemoteService in the GWT RPC style. Each method takes the same
 * arguments as its synchronous counterpart plus a trailing AsyncCallback and returns void. The
 * result or the failure goes to that callback, and counts arrive boxed as Integer.
 */
package com.galravan.common.client.subsystem.addressee.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.addressee.filter.AddresseeConditions;
import com.galravan.common.client.subsystem.addressee.filter.AddresseeFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Addressee;

public interface AddresseeRemoteServiceAsync extends ModelAsync<Addressee> {

    void load(Long id, int feature, AsyncCallback<Addressee> callback);

    void find(AddresseeConditions conditions, int extension, int feature, int flags, AsyncCallback<List<Addressee>> callback);

    void find(AddresseeFilter filter, int offset, int limit, int flags, AsyncCallback<List<Addressee>> callback);

    void findCount(AddresseeConditions conditions, int flags, AsyncCallback<Integer> callback);

    void findCount(AddresseeFilter filter, int flags, AsyncCallback<Integer> callback);

}
