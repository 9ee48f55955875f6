/*
 * Empty subclass of the generic navigator; it inherits all loading and filtering.
 */
package com.galravan.android.subsystem.resourcepermission.set;

class ResourcePermissionExtNavigator extends ResourcePermissionGenericNavigator {

}
