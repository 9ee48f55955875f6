/*
 * Navigator subclass that adds nothing to the generic ad page navigator.
 */
package com.galravan.android.subsystem.adpage.set;

class AdPageExtNavigator extends AdPageGenericNavigator {

}
