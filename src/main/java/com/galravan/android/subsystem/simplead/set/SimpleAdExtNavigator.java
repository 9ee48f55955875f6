/*
 * Overrides nothing, so it behaves exactly like the generic ad navigator.
 */
package com.galravan.android.subsystem.simplead.set;

class SimpleAdExtNavigator extends SimpleAdGenericNavigator {

}
