/*
 * Package-private subclass that adds nothing to the generic Info navigator.
 */
package com.galravan.android.subsystem.info.set;

class InfoExtNavigator extends InfoGenericNavigator {

}
