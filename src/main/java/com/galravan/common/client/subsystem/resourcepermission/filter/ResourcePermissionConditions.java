package com.galravan.common.client.subsystem.resourcepermission.filter;

import com.galravan.common.client.core.Conditions;

/**
 * Declares no members and only gives ResourcePermission lookups a Conditions type.
 */
public class ResourcePermissionConditions implements Conditions {

}
