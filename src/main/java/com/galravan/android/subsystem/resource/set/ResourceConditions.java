/*
 * Empty Conditions type for resource lists, marked deprecated; it adds no members.
 */
package com.galravan.android.subsystem.resource.set;

import com.galravan.common.client.core.Conditions;

@Deprecated
public class ResourceConditions implements Conditions {

}
