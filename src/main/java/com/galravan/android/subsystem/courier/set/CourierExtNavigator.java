/*
 * Package-private subclass of the generic courier navigator that adds nothing.
 */
package com.galravan.android.subsystem.courier.set;

class CourierExtNavigator extends CourierGenericNavigator {
  
}
