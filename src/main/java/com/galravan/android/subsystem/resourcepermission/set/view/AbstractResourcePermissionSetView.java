/*
 * Base for resource-permission set views: it binds the generic entity-set view to
 * ResourcePermission and stores the controller that the list view calls for paging and editing.
 */
package com.galravan.android.subsystem.resourcepermission.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.resourcepermission.set.ResourcePermissionSetController;
import com.galravan.android.subsystem.resourcepermission.set.ResourcePermissionSetView;

import web.application.entity.ResourcePermission;

@SuppressWarnings("all")
public abstract class AbstractResourcePermissionSetView<C extends ResourcePermissionSetController> extends
		AbstractEntitySetView<ResourcePermission> implements ResourcePermissionSetView<C> {
	
	/**
	 * Null until setController is called; the list view dereferences it on a scroll to the end and
	 * on a click.
	 */
	protected C controller;
	
	public AbstractResourcePermissionSetView(ActivityContext context) {
		super(context);
	}
	
	@Override
	public void setController(C controller) {
		this.controller = controller;
	}
	
}
