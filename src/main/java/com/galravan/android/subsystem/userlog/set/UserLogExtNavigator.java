/*
 * Declares nothing of its own and inherits all UserLogGenericNavigator behaviour.
 */
package com.galravan.android.subsystem.userlog.set;

class UserLogExtNavigator extends UserLogGenericNavigator {

}
