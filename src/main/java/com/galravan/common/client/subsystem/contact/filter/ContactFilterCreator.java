/*
 * Factory that returns a new ContactGenericFilter, typed as ContactFilter, on every call.
 */
package com.galravan.common.client.subsystem.contact.filter;

public class ContactFilterCreator {

    public static ContactFilter create() {
        return new ContactGenericFilter();
    }

}
