/*
 * Controller for the cart address case: it pairs a ContactExtNavigator with a ContactCartListView,
 * redraws that view on refresh and passes a chosen contact to the result listener.
 */
package com.galravan.android.subsystem.contact.set;

import android.view.View;

import web.application.entity.Contact;

class ContactSetCartExtController extends AbstractContactSetController
{

    @Override
    protected ContactNavigator newNavigator() {
        return new ContactExtNavigator();
    }
	
	/**
	 * Assigned only in createView, which must run before refreshView dereferences it.
	 */
	ContactCartListView view;
	
	@Override
	protected View createView() {
		view = new ContactCartListView(this);
		return view;
	}

	@Override
	protected void refreshView() {
		view.redraw();		
	}
	
	public void notifyResultCallback(Contact contact){
		notifyResultListener(contact);
	}


}
