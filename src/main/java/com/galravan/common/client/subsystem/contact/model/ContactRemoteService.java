/*
 * Declares the synchronous contact operations: paged lookups by conditions or by filter, matching
 * counts, and loading one contact by id, each taking a depth argument.
 */
package com.galravan.common.client.subsystem.contact.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.contact.filter.ContactConditions;
import com.galravan.common.client.subsystem.contact.filter.ContactFilter;

import java.util.List;

import web.application.entity.Contact;

public interface ContactRemoteService extends Model<Contact>{

	/**
	 * The find and findCount overloads declare throws Exception; load declares no checked
	 * exception.
	 */
	List<Contact> find(ContactConditions conditions, int start, int limit, int depth) throws Exception;
	List<Contact> find(ContactFilter filter, int start, int limit, int depth) throws Exception;
	int findCount(ContactConditions conditions, int depth) throws Exception;
	int findCount(ContactFilter filter, int depth) throws Exception;
	Contact load(Long id, int depth);
	
}
