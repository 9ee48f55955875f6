/*
 * Concrete, package-private adapter with no members of its own, created by
 * ServicePlaceServiceUtil.
 */
package com.galravan.android.subsystem.serviceplace.model;

class ServicePlaceClientAdapter extends AbstractServicePlaceClientAdapter {

}
