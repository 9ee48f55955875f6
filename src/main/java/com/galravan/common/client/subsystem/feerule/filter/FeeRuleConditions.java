/*
 * Concrete Conditions type with no members, used as a fee rule query argument.
 */
package com.galravan.common.client.subsystem.feerule.filter;

import com.galravan.common.client.core.Conditions;

public class FeeRuleConditions implements Conditions {}
