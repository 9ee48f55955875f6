/*
 * View of a user set that is told which controller drives it.
 */
package com.galravan.android.subsystem.user.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.User;

public interface UserSetView<C extends UserSetController> extends EntitySetView<User> {

    void setController(C controller);
}
