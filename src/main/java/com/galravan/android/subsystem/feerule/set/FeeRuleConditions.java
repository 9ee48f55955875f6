/*
 * Conditions implementation with no members, marked deprecated.
 */
package com.galravan.android.subsystem.feerule.set;

import com.galravan.common.client.core.Conditions;

@Deprecated
public class FeeRuleConditions implements Conditions {

}
