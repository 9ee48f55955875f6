/*
 * Controller contract for identity lists, combining the entity-set operations with access to an
 * IdentityNavigator.
 */
package com.galravan.android.subsystem.identity.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.Identity;

public interface IdentitySetController extends EntitySetController<Identity>, HasNavigator<Identity, IdentityNavigator> {

}
