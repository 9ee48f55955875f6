/*
 * Deprecated implementation of Conditions that declares no members.
 */
package com.galravan.android.subsystem.gift.set;

import com.galravan.common.client.core.Conditions;

@Deprecated
public class GiftConditions implements Conditions {

}
