/*
 * List view for groups that can be bound to a controller of type C.
 */
package com.galravan.android.subsystem.group.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.Group;

public interface GroupSetView<C extends GroupSetController> extends EntitySetView<Group> {

    void setController(C controller);

}
