/*
 * Marks GiftRule conditions as a Conditions type with no members of its own, and it is deprecated.
 */
package com.galravan.android.subsystem.giftrule.set;

import com.galravan.common.client.core.Conditions;

@Deprecated
public class GiftRuleConditions implements Conditions {

}
