/*
 * Synchronous remote contract for ServiceRange entities, extending Model<ServiceRange> with a load
 * by id and view, and with find and findCount, each overloaded for a ServiceRangeFilter or a
 * ServiceRangeConditions object.
 */
package com.galravan.common.client.subsystem.servicerange.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.servicerange.filter.ServiceRangeConditions;
import com.galravan.common.client.subsystem.servicerange.filter.ServiceRangeFilter;

import java.util.List;

import web.application.entity.ServiceRange;

/**
 * 对应于‘网址服务范围’实体的服务接口，请使用此接口来取得利用RPC 远程调用‘网址服务范围’实体的服务对象。
 */
public interface ServiceRangeRemoteService extends Model<ServiceRange>{

		
  /**
   * 针对于‘网址服务范围’实体，此方法用于取得其Id属性等于指定参数值的实体。
   * @param id - 为其Id 属性指定检索值
   * @return - 被检索出来的实体引用。
   */
	public ServiceRange load(Long id,int view);
        
      
         public List<ServiceRange> find(ServiceRangeFilter filter, int view, int off, int len) throws Exception;

	public List<ServiceRange> find(ServiceRangeConditions conditions, int view, int off, int len) throws Exception;

         /**
          * Counts accept the same criteria and view as find, without off or len.
          */
         public int findCount(ServiceRangeConditions conditions, int view) throws Exception;

	
	public int findCount(ServiceRangeFilter filter, int view) throws Exception;
	

	
	
}
