/*
 * Implements Conditions with no fields or methods, so it adds nothing to the base contract.
 */
package com.galravan.common.client.subsystem.account.filter;

import com.galravan.common.client.core.Conditions;

public class AccountConditions implements Conditions {
}
