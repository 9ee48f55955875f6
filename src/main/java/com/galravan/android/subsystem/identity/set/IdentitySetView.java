/*
 * View contract for an identity list; it adds a setter that ties the view to its typed controller.
 */
package com.galravan.android.subsystem.identity.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.Identity;

public interface IdentitySetView<C extends IdentitySetController> extends EntitySetView<Identity> {

	void setController(C controller);

}
