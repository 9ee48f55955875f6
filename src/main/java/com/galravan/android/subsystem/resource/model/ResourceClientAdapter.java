/*
 * Concrete adapter with no additions; ResourceServiceUtil hands out its instances.
 */
package com.galravan.android.subsystem.resource.model;

class ResourceClientAdapter extends AbstractResourceClientAdapter {

}
