/*
 * Deprecated Conditions implementation for payment lists that adds no members.
 */
package com.galravan.android.subsystem.payment.set;

import com.galravan.common.client.core.Conditions;

@Deprecated
public class PaymentConditions implements Conditions {

}
