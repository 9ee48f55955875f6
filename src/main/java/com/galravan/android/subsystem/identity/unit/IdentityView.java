/*
 * Identity entity view contract, plus a setter for its typed controller.
 */
package com.galravan.android.subsystem.identity.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.Identity;

public interface IdentityView<C extends IdentityController> extends
		EntityView<Identity> {

	void setController(C controller);

}
