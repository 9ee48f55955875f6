/*
 * Async GWT RPC twin of AddresseeService for the count, page, status-update and removal calls.
 * Each call returns void and hands its result to the trailing AsyncCallback, with Void for the two
 * batch operations.
 */
package com.galravan.common.client.subsystem.addressee.model;

import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Addressee;

public interface AddresseeServiceAsync extends AddresseeRemoteServiceAsync {

    void findAddresseesCount(long currentId, Boolean status, AsyncCallback<Integer> callback);

    void findAddressees(int offset, int limit, long currentId, Boolean status, AsyncCallback<List<Addressee>> callback);

    void updateAddresseeStatus(List<Addressee> addressees, int flags, AsyncCallback<Void> callback);

    void removeAddressee(List<Addressee> addressees, int flags, AsyncCallback<Void> callback);
}
