/*
 * Group list controller contract, joining entity set operations with access to a GroupNavigator.
 */
package com.galravan.android.subsystem.group.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.Group;

public interface GroupSetController extends EntitySetController<Group>, HasNavigator<Group, GroupNavigator> {

}
