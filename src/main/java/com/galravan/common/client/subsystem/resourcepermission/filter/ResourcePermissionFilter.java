/*
 * Typed accessors for the conditions of a resource permission query. In
 * ResourcePermissionGenericFilter each getter returns the filter's own field, so whatever a caller
 * sets on it is read by that filter's next build call.
 */
package com.galravan.common.client.subsystem.resourcepermission.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

import web.application.entity.Resource;
import web.application.entity.Role;

/**
 * Query filter over resource permission fields: each getter returns the Condition for one field.
 */
public interface ResourcePermissionFilter extends Filter {

	public Condition<Boolean> getByHolder();

	public Condition<Boolean> getCreatable();

	public Condition<String> getDescription();

	public Condition<Boolean> getDisabled();

	public Condition<Long> getId();

	public Condition<Boolean> getReadable();

	public Condition<Boolean> getRemovable();

	/**
	 * ResourcePermissionGenericFilter matches this by the resource's id, not by the whole entity.
	 */
	public Condition<Resource> getResource();

	public Condition<Role> getRole();

	public Condition<Boolean> getVisible();

	public Condition<Boolean> getWritable();

}
