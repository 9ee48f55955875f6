/*
 * Implements Conditions with no members of its own; marked deprecated.
 */
package com.galravan.android.subsystem.exchange.set;

import com.galravan.common.client.core.Conditions;

@Deprecated
public class ExchangeConditions implements Conditions {

}
