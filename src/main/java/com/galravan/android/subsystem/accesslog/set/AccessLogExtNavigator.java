/*
 * A navigator that inherits every loading and count behavior unchanged.
 */
package com.galravan.android.subsystem.accesslog.set;

class AccessLogExtNavigator extends AccessLogGenericNavigator {

}
