/*
 * The entity controller contract specialised to Resource, adding no members.
 */
package com.galravan.android.subsystem.resource.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.Resource;

public interface ResourceController extends EntityController<Resource> {

}
