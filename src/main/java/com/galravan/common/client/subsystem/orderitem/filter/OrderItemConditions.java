/*
 * Conditions implementation for order items that holds no state and declares no methods.
 */
package com.galravan.common.client.subsystem.orderitem.filter;

import com.galravan.common.client.core.Conditions;

public class OrderItemConditions implements Conditions {

}
