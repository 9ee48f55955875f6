/*
 * Base for single resource-permission views: it specialises the generic entity view to
 * ResourcePermission and holds the controller given through setController.
 */
package com.galravan.android.subsystem.resourcepermission.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.resourcepermission.unit.ResourcePermissionController;
import com.galravan.android.subsystem.resourcepermission.unit.ResourcePermissionView;

import web.application.entity.ResourcePermission;

@SuppressWarnings("all")
public abstract class AbstractResourcePermissionView<C extends ResourcePermissionController>
			extends AbstractEntityView<ResourcePermission> implements ResourcePermissionView<C> {
		
		/**
		 * Null until setController; ResourcePermissionExtController sets it right after
		 * construction.
		 */
		protected C controller;
		
		public AbstractResourcePermissionView(ActivityContext context) {
			super(context);
		}
		
		@Override
		public void setController(C controller) {
			this.controller = controller;
		}
		
	}
