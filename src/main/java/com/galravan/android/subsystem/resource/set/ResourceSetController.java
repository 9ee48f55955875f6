/*
 * Controller contract for a Resource list, joining entity-set operations with access to a
 * ResourceNavigator.
 */
package com.galravan.android.subsystem.resource.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.Resource;

public interface ResourceSetController extends EntitySetController<Resource>, HasNavigator<Resource, ResourceNavigator> {

}
