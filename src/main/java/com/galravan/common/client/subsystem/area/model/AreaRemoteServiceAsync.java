/*
 * Mirrors AreaRemoteService in the GWT RPC asynchronous form. Each method returns void and takes a
 * trailing AsyncCallback in place of a return value. The callback then receives a List of Area
 * from find, an Integer from findCount, or a single Area from load.
 */
package com.galravan.common.client.subsystem.area.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.area.filter.AreaConditions;
import com.galravan.common.client.subsystem.area.filter.AreaFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.Area;

public interface AreaRemoteServiceAsync extends ModelAsync<Area> {

    void find(AreaConditions conditions, int offset, int limit, int flag, AsyncCallback<java.util.List<Area>> callback);

    void find(AreaFilter filter, int offset, int limit, int flag, AsyncCallback<java.util.List<Area>> callback);

    void findCount(AreaConditions conditions, int flag, AsyncCallback<Integer> callback);

    void findCount(AreaFilter filter, int flag, AsyncCallback<Integer> callback);

    void load(Long id, int flag, AsyncCallback<Area> callback);

}
