/*
 * Concrete, empty subclass that makes the abstract resource permission adapter instantiable.
 */
package com.galravan.android.subsystem.resourcepermission.model;

class ResourcePermissionClientAdapter extends AbstractResourcePermissionClientAdapter {
	
}
