/*
 * Concrete contact adapter created by ContactServiceUtil. It adds nothing to its base.
 */
package com.galravan.android.subsystem.contact.model;

class ContactClientAdapter extends AbstractContactClientAdapter {

}
