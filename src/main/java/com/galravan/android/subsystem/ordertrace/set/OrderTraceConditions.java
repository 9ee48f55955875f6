/*
 * Marker type for order-trace conditions; it adds no members to Conditions.
 */
package com.galravan.android.subsystem.ordertrace.set;

import com.galravan.common.client.core.Conditions;

@Deprecated
public class OrderTraceConditions implements Conditions {

}
