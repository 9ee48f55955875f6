/*
 * Implements Conditions with an empty body, adding no state or methods.
 */
package com.galravan.common.client.subsystem.identity.filter;

import com.galravan.common.client.core.Conditions;

public class IdentityConditions implements Conditions {

}
