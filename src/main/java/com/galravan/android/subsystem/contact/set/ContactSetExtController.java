/*
 * Controller for the address management screen: it pairs a ContactExtNavigator with a
 * ContactSetExtListView, redraws that view on refresh and passes a contact to the result listener.
 */
package com.galravan.android.subsystem.contact.set;

import android.view.View;

import web.application.entity.Contact;

/**
 * Контроллер представления
 */
public class ContactSetExtController extends AbstractContactSetController
{

    @Override
    protected ContactNavigator newNavigator() {
        return new ContactExtNavigator();
    }
	
	/**
	 * Assigned only in createView, so refreshView needs createView to have run first.
	 */
	ContactSetExtListView view;
	
	@Override
	protected View createView() {
		view = new ContactSetExtListView(this);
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
