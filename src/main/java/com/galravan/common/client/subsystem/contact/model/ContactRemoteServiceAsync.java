/*
 * Asynchronous GWT counterpart of ContactRemoteService: each method mirrors a synchronous one,
 * returns void, and hands its result to a trailing AsyncCallback.
 */
package com.galravan.common.client.subsystem.contact.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.contact.filter.ContactConditions;
import com.galravan.common.client.subsystem.contact.filter.ContactFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Contact;

/**
 * 异步RemoteService接口
 */
public interface ContactRemoteServiceAsync extends ModelAsync<Contact> {
	
	void find(ContactConditions conditions, int start, int limit, int depth, AsyncCallback<List<Contact>> callback);
	void find(ContactFilter filter, int start, int limit, int depth, AsyncCallback<List<Contact>> callback);
	/**
	 * The count arrives as AsyncCallback<Integer> because a type argument must be the boxed form
	 * of the synchronous int result.
	 */
	void findCount(ContactConditions conditions, int depth, AsyncCallback<Integer> callback);
	void findCount(ContactFilter filter, int depth, AsyncCallback<Integer> callback);
	void load(Long id, int depth, AsyncCallback<Contact> callback);
	
}
