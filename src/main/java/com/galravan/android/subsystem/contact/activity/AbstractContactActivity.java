/*
 * Base for single-contact activities. On its first onStart it asks the contact subsystem to build
 * its screen from the activity's command and container.
 */
package com.galravan.android.subsystem.contact.activity;

import com.galravan.android.core.controller.AbstractEntityActivity;
import com.galravan.android.subsystem.contact.core.ContactSystem;

import web.application.entity.Contact;

abstract class AbstractContactActivity extends AbstractEntityActivity<Contact> {

    protected boolean started;

    @Override
    protected void onStart() {
        super.onStart();
        // The flag limits embedding to the first onStart, so coming back to the activity does not
        // embed a second time.
        if (!started) {
            started = true;
            ContactSystem.getInstance().embed(getCommand(), this, getContainer(), null);
        }
    }

}
