/*
 * Single-group view contract that can be given a controller of the group controller type.
 */
package com.galravan.android.subsystem.group.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.Group;

public interface GroupView<C extends GroupController> extends EntityView<Group> {
    void setController(C controller);
}
