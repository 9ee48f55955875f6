/*
 * Adds nothing to the generic navigator; ServiceRangeSetExtController creates this type.
 */
package com.galravan.android.subsystem.servicerange.set;

class ServiceRangeExtNavigator extends ServiceRangeGenericNavigator {

}
