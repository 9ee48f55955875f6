/*
 * Empty, deprecated Conditions type for plans that holds no criteria.
 */
package com.galravan.android.subsystem.plan.set;

import com.galravan.common.client.core.Conditions;

@Deprecated
public class PlanConditions implements Conditions {

}
