/*
 * Concrete, package-private adapter that inherits every remote security call unchanged.
 */
package com.galravan.android.shared.security.model;

class SecurityClientAdapter extends AbstractSecurityClientAdapter {

}
