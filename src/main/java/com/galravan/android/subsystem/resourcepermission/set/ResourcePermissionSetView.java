/*
 * View of a resource permission list, generic in its controller type, so setController accepts the
 * concrete controller class.
 */
package com.galravan.android.subsystem.resourcepermission.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.ResourcePermission;

public interface ResourcePermissionSetView<C extends ResourcePermissionSetController> extends EntitySetView<ResourcePermission> {

	public void setController(C controller);

}
