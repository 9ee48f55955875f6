/*
 * Base contact view on the generic entity view. It only stores the controller handed in through
 * setController, and leaves building the content and refreshing it to subclasses.
 */
package com.galravan.android.subsystem.contact.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.contact.unit.ContactController;
import com.galravan.android.subsystem.contact.unit.ContactView;

import web.application.entity.Contact;

public abstract class AbstractContactView<C extends ContactController> extends AbstractEntityView<Contact> implements ContactView<C> {

	/**
	 * Null until setController is called; subclasses use it directly because it is protected.
	 */
	protected C controller;
	
	public AbstractContactView(ActivityContext context) {
		super(context);
	}
	
	@Override
	public void setController(C controller) {
		this.controller = controller;
	}

}
