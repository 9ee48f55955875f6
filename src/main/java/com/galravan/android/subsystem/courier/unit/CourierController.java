/*
 * Binds the generic entity controller contract to Courier, adding nothing.
 */
package com.galravan.android.subsystem.courier.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.Courier;

public interface CourierController extends EntityController<Courier> {

}
