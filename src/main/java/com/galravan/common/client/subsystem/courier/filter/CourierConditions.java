/*
 * Empty Conditions implementation for courier queries, holding no state.
 */
package com.galravan.common.client.subsystem.courier.filter;

import com.galravan.common.client.core.Conditions;

public class CourierConditions implements Conditions {
	
}
