/*
 * A Contact entity-set view that is bound to a controller of a chosen ContactSetController
 * subtype.
 */
package com.galravan.android.subsystem.contact.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.Contact;

public interface ContactSetView<C extends ContactSetController> extends EntitySetView<Contact> {
    void setController(C controller);
}
