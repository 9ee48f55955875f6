/*
 * Conditions implementation for service places that declares no fields or methods.
 */
package com.galravan.common.client.subsystem.serviceplace.filter;

import com.galravan.common.client.core.Conditions;

public class ServicePlaceConditions implements Conditions {

}
