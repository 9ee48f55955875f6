/*
 * View contract for one resource permission that also receives the controller driving it.
 */
package com.galravan.android.subsystem.resourcepermission.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.ResourcePermission;

public interface ResourcePermissionView<C extends ResourcePermissionController> extends EntityView<ResourcePermission> {
	
	void setController(C controller);
	
}
