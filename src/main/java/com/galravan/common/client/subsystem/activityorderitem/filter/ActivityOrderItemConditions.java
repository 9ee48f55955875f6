/*
 * Conditions type for order items; it declares no members of its own.
 */
package com.galravan.common.client.subsystem.activityorderitem.filter;

import com.galravan.common.client.core.Conditions;

public class ActivityOrderItemConditions implements Conditions {
}
