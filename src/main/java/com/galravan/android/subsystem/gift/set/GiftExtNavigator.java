/*
 * Subclass of GiftGenericNavigator that overrides nothing and adds nothing.
 */
package com.galravan.android.subsystem.gift.set;

class GiftExtNavigator extends GiftGenericNavigator {

}
