/*
 * Remote service contract for creating, finding, counting, updating and removing entities of one
 * type, singly or in lists; every call takes a level and may throw any exception.
 */
package com.galravan.common.client.core;

import com.google.gwt.user.client.rpc.RemoteService;

import java.util.List;

public interface Model<E> extends RemoteService{


    E create(E entity, int level) throws Exception;

    List<E> create(List<E> entities, int level) throws Exception;

    //从数据库中查询实体。
    //filter--过滤器，不区分为何种实体。
    //start--开始的位置。
    //count--加载的实体数量。
    //level--加载等级。
    @Deprecated
    List<E> find(String filter, int start, int count, int level) throws Exception;

    //查询符合过滤器的实体数量
    @Deprecated
    int findCount(String filter, int level) throws Exception;

    //删除实体。
    void remove(E entity, int level) throws Exception;

    void remove(List<E> entities, int level) throws Exception;

    //修改实体。
    void update(E entity, int level) throws Exception;

    void update(List<E> entities, int level) throws Exception;

}
