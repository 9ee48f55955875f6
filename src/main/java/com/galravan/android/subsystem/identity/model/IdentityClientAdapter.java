package com.galravan.android.subsystem.identity.model;

/**
 * Concrete adapter created by IdentityServiceUtil; it adds nothing to its base.
 */
class IdentityClientAdapter extends AbstractIdentityClientAdapter {

}
