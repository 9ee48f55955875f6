/*
 * Empty Conditions implementation that the plan find and findCount methods take as one of their
 * two query forms.
 */
package com.galravan.common.client.subsystem.plan.filter;

import com.galravan.common.client.core.Conditions;

public class PlanConditions implements Conditions {

}
