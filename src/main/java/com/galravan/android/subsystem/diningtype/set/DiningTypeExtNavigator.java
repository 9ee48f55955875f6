/*
 * A package-private subclass of the generic navigator that overrides none of its behavior.
 */
package com.galravan.android.subsystem.diningtype.set;

class DiningTypeExtNavigator extends DiningTypeGenericNavigator {
}
