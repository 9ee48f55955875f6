/*
 * Combines the entity set controller contract with access to a ServicePlaceNavigator, which
 * AbstractServicePlaceSetController implements.
 */
package com.galravan.android.subsystem.serviceplace.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.ServicePlace;

public interface ServicePlaceSetController extends EntitySetController<ServicePlace>, HasNavigator<ServicePlace, ServicePlaceNavigator> {

}
