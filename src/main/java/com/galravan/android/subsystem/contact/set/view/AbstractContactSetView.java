/*
 * Binds the generic entity set view to Contact and holds a controller of type C, given through
 * setController, for subclasses to use.
 */
package com.galravan.android.subsystem.contact.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.contact.set.ContactSetController;
import com.galravan.android.subsystem.contact.set.ContactSetView;

import web.application.entity.Contact;

public abstract class AbstractContactSetView<C extends ContactSetController>
		extends AbstractEntitySetView<Contact> implements ContactSetView<C> {
	
	/**
	 * Null until setController runs; subclasses use it on scroll and on item taps.
	 */
	protected C controller;

	public AbstractContactSetView(ActivityContext context) {
		super(context);
	}

	@Override
	public void setController(C controller) {
		this.controller = controller;
	}

}
