/*
 * Identity-typed form of the generic entity controller contract, adding no members.
 */
package com.galravan.android.subsystem.identity.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.Identity;

public interface IdentityController extends
		EntityController<Identity> {

}
