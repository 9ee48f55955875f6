/*
 * Serves as the base for addressee set views: an entity-set view over Addressee that keeps the
 * controller received through setController in a protected field for subclasses.
 */
package com.galravan.android.subsystem.addressee.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.addressee.set.AddresseeSetController;
import com.galravan.android.subsystem.addressee.set.AddresseeSetView;

import web.application.entity.Addressee;

public abstract class AbstractAddresseeSetView<C extends AddresseeSetController> extends AbstractEntitySetView<Addressee> implements AddresseeSetView<C> {

	/**
	 * Null until setController runs; subclass listeners call into it, so it must be set before any
	 * user interaction.
	 */
	protected C controller;

	public AbstractAddresseeSetView(ActivityContext context) {
		super(context);
	}

	public void setController(C controller) {
		this.controller = controller;
	}
}
