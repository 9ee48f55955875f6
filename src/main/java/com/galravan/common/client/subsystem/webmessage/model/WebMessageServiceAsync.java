/*
 * Callback mirror of WebMessageService's three writes. createMessage delivers its Addressee to the
 * callback, and the two bulk operations report only completion through AsyncCallback<Void>.
 */
package com.galravan.common.client.subsystem.webmessage.model;

import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Addressee;
import web.application.entity.User;
import web.application.entity.WebMessage;

public interface WebMessageServiceAsync extends
		WebMessageRemoteServiceAsync {

	void createMessage(Addressee addressee,
			WebMessage entity, int mode, AsyncCallback<Addressee> async);

	void createMessageForMany(List<User> recipients,
			WebMessage entity, int mode, AsyncCallback<Void> async);

	void removeWebMessages(List<WebMessage> entities, int mode, AsyncCallback<Void> async);

}
