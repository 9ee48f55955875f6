/*
 * Mirrors PointRemoteService for GWT asynchronous calls. Each method takes the same arguments plus
 * an AsyncCallback whose type matches the synchronous return type: find delivers List<Point>,
 * findCount delivers Integer in place of int, and load delivers Point. The methods themselves
 * return void and hand their results to the callback.
 */
package com.galravan.common.client.subsystem.point.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.point.filter.PointConditions;
import com.galravan.common.client.subsystem.point.filter.PointFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Point;

/**
 * Асинхронный вариант интерфейса PointRemoteService.
 * <p>
 * Предназначен для асинхронных клиентских вызовов.
 * 
 *
 */
public interface PointRemoteServiceAsync extends ModelAsync<Point> {

    void find(PointConditions conditions, int start, int count, int params, AsyncCallback<List<Point>> callback);

    void find(PointFilter filter, int start, int count, int params, AsyncCallback<List<Point>> callback);

    void findCount(PointConditions conditions, int params, AsyncCallback<Integer> callback);

    void findCount(PointFilter filter, int params, AsyncCallback<Integer> callback);

    void load(Long key, int params, AsyncCallback<Point> callback);

}
