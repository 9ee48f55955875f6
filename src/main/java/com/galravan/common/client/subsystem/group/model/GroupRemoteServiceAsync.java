/*
 * Callback form of the group query contract, where each synchronous method reappears returning
 * void. The result or failure is delivered to the AsyncCallback passed last.
 */
package com.galravan.common.client.subsystem.group.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.group.filter.GroupConditions;
import com.galravan.common.client.subsystem.group.filter.GroupFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Group;

public interface GroupRemoteServiceAsync extends ModelAsync<Group> {

	public void find(GroupConditions con, int start, int count, int mode,
			AsyncCallback<List<Group>> async);

	public void find(GroupFilter filter, int start, int count, int mode,
			AsyncCallback<List<Group>> callback);

	/**
	 * The int count of the synchronous findCount arrives boxed as Integer, because callback type
	 * parameters cannot be primitive.
	 */
	public void findCount(GroupConditions con, int mode,
			AsyncCallback<Integer> async);

	public void findCount(GroupFilter filter, int mode,
			AsyncCallback<Integer> callback);

	public void load(Long id, int mode, AsyncCallback<Group> async);

}
