/*
 * Routes embed and selection requests for resource permissions to a dispatcher, chosen by the
 * command's place string. embed accepts the set place and the single-entity place. selectMany and
 * selectOne accept only the set place. A new dispatcher is created for each call, so no state is
 * kept between requests. Any other place ends in a RuntimeException that names it.
 */
package com.galravan.android.subsystem.resourcepermission.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.resourcepermission.set.ResourcePermissionSetDispatcher;
import com.galravan.android.subsystem.resourcepermission.unit.ResourcePermissionDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.ResourcePermission;

class ResourcePermissionGenericSystem extends ResourcePermissionSystem {

	public void embed(Command command,
			ActivityContext context, ViewGroup viewGroup,
			ResultCallback callback) {
		// The constant is on the left of equals, so a null place falls through to the exception,
		// whose message then reads "null", instead of throwing NullPointerException.
		if ("ResourcePermissionSetPlace".equals(command.getWhere())) {
			new ResourcePermissionSetDispatcher().embed(command, context, viewGroup, callback);
		} else if ("ResourcePermissionPlace".equals(command.getWhere())) {
			// The single-entity place is supported for embedding only; the two select methods
			// below reject it.
			new ResourcePermissionDispatcher().embed(command, context, viewGroup, callback);
		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}
	
	
	/**
	 * Selecting many entries is routed only for the set place.
	 */
	public void selectMany(Command command,
			ActivityContext context, ViewGroup viewGroup,
			SelectManyListener<ResourcePermission> listener) {
		if ("ResourcePermissionSetPlace".equals(command.getWhere())) {
			new ResourcePermissionSetDispatcher().selectMany(command, context, viewGroup, listener);
		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}
	
	
	/**
	 * Same routing as selectMany: only the set place reaches a dispatcher.
	 */
	public void selectOne(Command command,
			ActivityContext context, ViewGroup viewGroup,
			SelectOneListener<ResourcePermission> listener) {
		if ("ResourcePermissionSetPlace".equals(command.getWhere())) {
			new ResourcePermissionSetDispatcher().selectOne(command, context, viewGroup, listener);
		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}
	
}
