/*
 * Fixes the entity controller contract to Contact entities and adds no methods of its own.
 */
package com.galravan.android.subsystem.contact.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.Contact;

public interface ContactController extends EntityController<Contact> {

}
