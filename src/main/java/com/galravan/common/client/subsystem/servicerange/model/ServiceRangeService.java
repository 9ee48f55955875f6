/*
 * Adds loadAssociated to the remote service, taking a Company and producing a list of Site
 * entities.
 */
package com.galravan.common.client.subsystem.servicerange.model;

import java.util.List;

import web.application.entity.Company;
import web.application.entity.Site;

public interface ServiceRangeService extends ServiceRangeRemoteService {
	
	public List<Site> loadAssociated(Company association);
}
