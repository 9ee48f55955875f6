/*
 * View of a user role list that is bound to a set controller of type C.
 */
package com.galravan.android.subsystem.userrole.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.UserRole;

public interface UserRoleSetView<C extends UserRoleSetController> extends
        EntitySetView<UserRole> {

    void setController(C controller);

}
