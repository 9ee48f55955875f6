/*
 * Entity-set controller for users that also exposes a UserNavigator.
 */
package com.galravan.android.subsystem.user.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.User;

public interface UserSetController extends EntitySetController<User>, HasNavigator<User, UserNavigator> {
}
