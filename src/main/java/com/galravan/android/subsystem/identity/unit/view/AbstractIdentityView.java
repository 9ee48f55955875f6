/*
 * Base for single-identity views. It holds the controller passed through setController for
 * subclasses to call back into; IdentityExtController sets it right after building its view.
 */
package com.galravan.android.subsystem.identity.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.identity.unit.IdentityController;
import com.galravan.android.subsystem.identity.unit.IdentityView;

import web.application.entity.Identity;

public abstract class AbstractIdentityView<C extends IdentityController> extends
		AbstractEntityView<Identity> implements IdentityView<C> {

	protected C controller;

	public AbstractIdentityView(ActivityContext context) {
		super(context);
	}
	
	@Override
	public void setController(C controller) {
		this.controller = controller;
	}

}
