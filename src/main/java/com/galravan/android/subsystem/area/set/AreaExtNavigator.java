/*
 * Subclass of the generic area navigator that changes nothing in it.
 */
package com.galravan.android.subsystem.area.set;

class AreaExtNavigator extends AreaGenericNavigator {

}
