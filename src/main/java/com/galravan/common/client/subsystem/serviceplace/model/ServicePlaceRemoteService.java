/*
 * Synchronous contract for ServicePlace entities: it extends Model<ServicePlace> with a load by id
 * and view, plus find and findCount overloads that each take either a ServicePlaceFilter or a
 * ServicePlaceConditions object.
 */
package com.galravan.common.client.subsystem.serviceplace.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.serviceplace.filter.ServicePlaceConditions;
import com.galravan.common.client.subsystem.serviceplace.filter.ServicePlaceFilter;

import java.util.List;

import web.application.entity.ServicePlace;

public interface ServicePlaceRemoteService extends Model<ServicePlace>{
      
 
	public ServicePlace load(Long id,int view);
        
        public List<ServicePlace> find(ServicePlaceFilter filter, int view, int off, int len) throws Exception;

	public List<ServicePlace> find(ServicePlaceConditions conditions, int view, int off, int len) throws Exception;
	
	/**
	 * Counts take the same criteria and view as find, but no off or len.
	 */
	public int findCount(ServicePlaceConditions conditions, int view) throws Exception;
	
	public int findCount(ServicePlaceFilter filter, int view) throws Exception;
	
	
	
}
