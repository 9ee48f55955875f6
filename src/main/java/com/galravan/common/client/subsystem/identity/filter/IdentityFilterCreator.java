/*
 * Factory returning a new IdentityGenericFilter, typed as IdentityFilter, on every call.
 */
package com.galravan.common.client.subsystem.identity.filter;

public class IdentityFilterCreator {

	public static IdentityFilter create(){
		return new IdentityGenericFilter();
	}
}
