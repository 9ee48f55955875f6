/*
 * Empty marker type implementing Conditions; it holds no criteria of its own.
 */
package com.galravan.android.subsystem.orderitem.set;

import com.galravan.common.client.core.Conditions;

public class OrderItemConditions implements Conditions {
}
