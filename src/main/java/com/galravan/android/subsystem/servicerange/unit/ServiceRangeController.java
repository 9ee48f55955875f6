/*
 * Narrows the generic entity controller contract to ServiceRange entities and adds no members.
 */
package com.galravan.android.subsystem.servicerange.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.ServiceRange;

public interface ServiceRangeController extends EntityController<ServiceRange> {

}
