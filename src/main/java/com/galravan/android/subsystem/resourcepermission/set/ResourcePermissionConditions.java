/*
 * Empty, deprecated implementation of Conditions with no fields or behavior.
 */
package com.galravan.android.subsystem.resourcepermission.set;

import com.galravan.common.client.core.Conditions;

@Deprecated
public class ResourcePermissionConditions implements Conditions {

}
