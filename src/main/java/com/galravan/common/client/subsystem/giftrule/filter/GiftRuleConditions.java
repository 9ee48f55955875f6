/*
 * Empty Conditions type that the gift-rule find and findCount overloads accept as their criteria
 * argument.
 */
package com.galravan.common.client.subsystem.giftrule.filter;

import com.galravan.common.client.core.Conditions;

public class GiftRuleConditions implements Conditions {

}
