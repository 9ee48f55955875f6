/*
 * Marker implementation of Conditions for gift fees, holding no state.
 */
package com.galravan.android.subsystem.giftfee.set;

import com.galravan.common.client.core.Conditions;

@Deprecated
public class GiftFeeConditions implements Conditions {

}
