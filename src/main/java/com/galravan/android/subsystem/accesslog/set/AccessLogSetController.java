/*
 * Joins the entity set controller contract with typed access to the access log navigator, and
 * declares nothing of its own.
 */
package com.galravan.android.subsystem.accesslog.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.AccessLog;

public interface AccessLogSetController extends 
	EntitySetController<AccessLog>, 
	HasNavigator<AccessLog, AccessLogNavigator>
{

}
