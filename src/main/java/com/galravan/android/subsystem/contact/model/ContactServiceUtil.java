/*
 * Returns a new contact service adapter on each call. No instance is cached or shared.
 */
package com.galravan.android.subsystem.contact.model;

import com.galravan.common.client.subsystem.contact.model.ContactServiceAsync;

public class ContactServiceUtil {

    public static ContactServiceAsync newService() {
        return new ContactClientAdapter();
    }

}
