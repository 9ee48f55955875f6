package com.galravan.common.client.subsystem.resource.filter;

import com.galravan.common.client.core.Conditions;

/**
 * Declares no members and only gives Resource lookups a Conditions type.
 */
public class ResourceConditions implements Conditions {

}
