/*
 * Typed entity controller interface for service places, adding no members of its own.
 */
package com.galravan.android.subsystem.serviceplace.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.ServicePlace;

public interface ServicePlaceController extends EntityController<ServicePlace> {

}
