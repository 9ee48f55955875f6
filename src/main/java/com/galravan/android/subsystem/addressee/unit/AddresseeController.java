/*
 * Marker type binding the generic entity controller to Addressee.
 */
package com.galravan.android.subsystem.addressee.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.Addressee;

public interface AddresseeController extends EntityController<Addressee> {

}
