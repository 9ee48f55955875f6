/*
 * Callback form of ServiceRangeRemoteService for GWT RPC. Each method takes the synchronous
 * parameters followed by an AsyncCallback and returns void, so loaded entities, result lists and
 * counts are delivered to the callback instead of being returned.
 */
package com.galravan.common.client.subsystem.servicerange.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.servicerange.filter.ServiceRangeConditions;
import com.galravan.common.client.subsystem.servicerange.filter.ServiceRangeFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.ServiceRange;

/**
 * 对应于‘网址服务范围’实体的异步服务接口，请使用此接口来取得利用RPC 远程调用‘网址服务范围’实体的服务对象的异步服务。
 */
public interface ServiceRangeRemoteServiceAsync extends ModelAsync<ServiceRange>  {

		
  /**
   * 针对于‘网址服务范围’实体，此方法用于异步取得其Id属性等于指定参数值的实体。
   * @param id - 为其Id 属性指定检索值
   * @param async - 接收被检索出来的实体引用的回调
   */
	public void load(Long  id,int view,AsyncCallback<ServiceRange> async);
      
        public void find(ServiceRangeFilter filter, int view, int off, int len,AsyncCallback<List<ServiceRange>> callback);
	
	public void find(ServiceRangeConditions conditions, int view, int off, int len,AsyncCallback<List<ServiceRange>> callback);
		
        /**
         * The synchronous int count is delivered boxed as Integer, because AsyncCallback needs a
         * reference type.
         */
        public void findCount(ServiceRangeConditions conditions, int view,AsyncCallback<Integer> callback);
        
        public void findCount(ServiceRangeFilter filter, int view,AsyncCallback<Integer> callback);
	
	
}
