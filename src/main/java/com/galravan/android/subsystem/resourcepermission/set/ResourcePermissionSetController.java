/*
 * Joins the generic entity set controller contract with access to a resource permission navigator
 * and declares nothing of its own.
 */
package com.galravan.android.subsystem.resourcepermission.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.ResourcePermission;

public interface ResourcePermissionSetController extends
		EntitySetController<ResourcePermission>,
		HasNavigator<ResourcePermission, ResourcePermissionNavigator> {

}
