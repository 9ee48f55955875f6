/*
 * Joins the generic entity-set controller contract with access to a ServiceRangeNavigator.
 */
package com.galravan.android.subsystem.servicerange.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.ServiceRange;

public interface ServiceRangeSetController extends EntitySetController<ServiceRange>, HasNavigator<ServiceRange, ServiceRangeNavigator> {

}
