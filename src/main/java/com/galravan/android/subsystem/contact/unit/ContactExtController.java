/*
 * Concrete contact controller that builds its view through ContactViewCreator and pushes the
 * current entity into it on refresh.
 */
package com.galravan.android.subsystem.contact.unit;

import com.galravan.android.subsystem.contact.unit.view.ContactViewCreator;

class ContactExtController extends AbstractContactController {

	ContactView view;
	
	@SuppressWarnings("unchecked")
	@Override
	protected android.view.View createView() {
		view = ContactViewCreator.create(context, getCommand());
		return (android.view.View)view.cast();
	}
	
	@Override
	protected void refreshView() {
		// Relies on createView having run first, because view is null until then.
		view.setEntity(getEntity());
	}
	
}
