/*
 * Empty Conditions implementation, used as the argument type of the exchange find and findCount
 * overloads.
 */
package com.galravan.common.client.subsystem.exchange.filter;

import com.galravan.common.client.core.Conditions;

public class ExchangeConditions implements Conditions {
}
