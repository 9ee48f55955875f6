/*
 * Group-typed controller contract that adds nothing to the generic entity controller.
 */
package com.galravan.android.subsystem.group.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.Group;

public interface GroupController extends EntityController<Group> {

}
