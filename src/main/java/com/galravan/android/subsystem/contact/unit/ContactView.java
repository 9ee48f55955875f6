/*
 * View contract for a contact entity, typed by the controller it is bound to through
 * setController.
 */
package com.galravan.android.subsystem.contact.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.Contact;

public interface ContactView<C extends ContactController> extends EntityView<Contact> {

	void setController(C controller);
	
}
