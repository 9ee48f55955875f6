/*
 * Empty Conditions implementation for cooky queries, holding no state.
 */
package com.galravan.common.client.subsystem.cooky.filter;

import com.galravan.common.client.core.Conditions;

public class CookyConditions implements Conditions {
	
}
