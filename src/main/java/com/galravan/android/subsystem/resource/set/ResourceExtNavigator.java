/*
 * Navigator variant that inherits all behavior from ResourceGenericNavigator unchanged.
 */
package com.galravan.android.subsystem.resource.set;

class ResourceExtNavigator extends ResourceGenericNavigator {

}
