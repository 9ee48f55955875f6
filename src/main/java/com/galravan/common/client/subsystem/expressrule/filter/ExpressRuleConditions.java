/*
 * Implements Conditions without declaring any fields or methods itself.
 */
package com.galravan.common.client.subsystem.expressrule.filter;

import com.galravan.common.client.core.Conditions;

public class ExpressRuleConditions implements Conditions {

}
