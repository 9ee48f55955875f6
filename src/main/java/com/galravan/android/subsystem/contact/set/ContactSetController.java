package com.galravan.android.subsystem.contact.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.Contact;

/**
 * Интерфейс контроллера представления
 */
public interface ContactSetController extends EntitySetController<Contact>, HasNavigator<Contact, ContactNavigator> {

}
