/*
 * Implements Conditions with no fields or methods of its own.
 */
package com.galravan.common.client.subsystem.servicerange.filter;

import com.galravan.common.client.core.Conditions;

public class ServiceRangeConditions implements Conditions {

	
}
