/*
 * Factory for contact views. It does not read the command and returns a new ContactUI bound to the
 * given context on each call.
 */
package com.galravan.android.subsystem.contact.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.contact.unit.ContactView;

public class ContactViewCreator {

	public static ContactView create(ActivityContext context, Command command) {
		
		return new ContactUI(context);
		
	}

}
