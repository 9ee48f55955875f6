/*
 * Empty deprecated Conditions type with no members of its own.
 */
package com.galravan.android.subsystem.pointrule.set;

import com.galravan.common.client.core.Conditions;

@Deprecated
public class PointRuleConditions implements Conditions {

}
