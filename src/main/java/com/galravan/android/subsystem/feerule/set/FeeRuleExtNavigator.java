/*
 * Package-private subclass that adds nothing to FeeRuleGenericNavigator.
 */
package com.galravan.android.subsystem.feerule.set;

class FeeRuleExtNavigator extends FeeRuleGenericNavigator {
}
