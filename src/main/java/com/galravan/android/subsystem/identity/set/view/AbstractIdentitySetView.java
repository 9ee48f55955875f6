/*
 * Base for identity set views. It adds a typed controller slot to the generic entity set view,
 * filled through setController, which subclasses then use for paging and edits.
 */
package com.galravan.android.subsystem.identity.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.identity.set.IdentitySetController;
import com.galravan.android.subsystem.identity.set.IdentitySetView;

import web.application.entity.Identity;

public abstract class AbstractIdentitySetView<C extends IdentitySetController>
		extends AbstractEntitySetView<Identity> implements
		IdentitySetView<C> {

	protected C controller;

	public AbstractIdentitySetView(ActivityContext context) {
		super(context);
	}

	@Override
	public void setController(C controller) {
		this.controller = controller;
	}

}
