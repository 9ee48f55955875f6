/*
 * Adds message writes to the remote lookups: createMessage for one Addressee, which returns an
 * Addressee, createMessageForMany for a list of users, and removeWebMessages for a list of
 * messages.
 */
package com.galravan.common.client.subsystem.webmessage.model;

import java.util.List;

import web.application.entity.Addressee;
import web.application.entity.User;
import web.application.entity.WebMessage;

public interface WebMessageService extends WebMessageRemoteService {

	/**
	 * Of the three writes, only this one declares no checked exception.
	 */
	Addressee createMessage(Addressee addressee,
			WebMessage entity, int mode);

	void createMessageForMany(List<User> recipients,
			WebMessage entity, int mode) throws Exception;

	void removeWebMessages(List<WebMessage> entities, int mode)
			throws Exception;

}
