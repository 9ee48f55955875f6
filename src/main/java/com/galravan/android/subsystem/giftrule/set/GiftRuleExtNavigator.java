/*
 * Navigator subclass that takes all of its behaviour from the generic GiftRule navigator.
 */
package com.galravan.android.subsystem.giftrule.set;

class GiftRuleExtNavigator extends GiftRuleGenericNavigator {
}
