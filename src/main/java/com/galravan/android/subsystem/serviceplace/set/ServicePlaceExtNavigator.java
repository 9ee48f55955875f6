package com.galravan.android.subsystem.serviceplace.set;

/**
 * Generic implementation of {@link ServicePlaceNavigator}.
 * 
 *
 */
class ServicePlaceExtNavigator extends ServicePlaceGenericNavigator {

}
