/*
 * Controller contract for addressee lists, combining the generic entity-set operations with access
 * to an AddresseeNavigator.
 */
package com.galravan.android.subsystem.addressee.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.Addressee;

public interface AddresseeSetController extends EntitySetController<Addressee>, HasNavigator<Addressee, AddresseeNavigator> {

}
