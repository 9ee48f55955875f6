/*
 * Adds nothing to GiftFeeGenericNavigator and behaves exactly like it.
 */
package com.galravan.android.subsystem.giftfee.set;

class GiftFeeExtNavigator extends GiftFeeGenericNavigator {

}
