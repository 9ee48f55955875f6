/*
 * Empty Conditions implementation for order traces, with no state and no members.
 */
package com.galravan.common.client.subsystem.ordertrace.filter;

import com.galravan.common.client.core.Conditions;

public class OrderTraceConditions implements Conditions{
}
