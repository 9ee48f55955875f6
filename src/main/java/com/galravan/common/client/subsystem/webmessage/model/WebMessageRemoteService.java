/*
 * Declares the synchronous WebMessage lookups on top of the generic Model contract. It offers
 * windowed find and findCount overloads that take either WebMessageConditions or a
 * WebMessageFilter, plus load by id. Unlike the searches, load declares no checked exception.
 */
package com.galravan.common.client.subsystem.webmessage.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.webmessage.filter.WebMessageConditions;
import com.galravan.common.client.subsystem.webmessage.filter.WebMessageFilter;

import java.util.List;

import web.application.entity.WebMessage;

public interface WebMessageRemoteService extends Model<WebMessage> {

	List<WebMessage> find(WebMessageConditions conditions,
			int start, int count, int mode) throws Exception;

	List<WebMessage> find(WebMessageFilter filter,
			int start, int count, int mode) throws Exception;

	int findCount(WebMessageConditions conditions,
			int mode) throws Exception;

	int findCount(WebMessageFilter filter,
			int mode) throws Exception;

	WebMessage load(Long id, int mode);

}
