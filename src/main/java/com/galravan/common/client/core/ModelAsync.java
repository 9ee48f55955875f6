/*
 * Asynchronous counterpart of the entity model service under GWT's convention. Each method mirrors
 * one remote call, drops the return value and thrown exception, and adds an AsyncCallback that
 * receives the result: an Integer for the count, or Void where nothing is returned.
 */
package com.galravan.common.client.core;

import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

public interface ModelAsync<E>{


	void create(E entity, int level, AsyncCallback<E> callback);

	void create(List<E> entities, int level, AsyncCallback<List<E>> callback);

    //从数据库中查询实体。
    //filter--过滤器，不区分为何种实体。
    //start--开始的位置。
    //count--加载的实体数量。
    //level--加载等级。
	@Deprecated
	void find(String filter, int start, int count, int level, AsyncCallback<List<E>> callback) ;

    //查询符合过滤器的实体数量
	@Deprecated
	void findCount(String filter, int level, AsyncCallback<Integer> callback);

    //删除实体。
	void remove(E e, int level, AsyncCallback<Void> callback);

	void remove(List<E> e, int level, AsyncCallback<Void> callback);

    //修改实体。
	void update(E e, int level, AsyncCallback<Void> callback);

	void update(List<E> e, int level, AsyncCallback<Void> callback);

}
