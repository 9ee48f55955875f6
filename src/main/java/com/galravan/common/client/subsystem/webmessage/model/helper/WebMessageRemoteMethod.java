/*
 * Numeric codes for the web-message remote calls, added to whatever RemoteMethod declares.
 */
package com.galravan.common.client.subsystem.webmessage.model.helper;

import com.galravan.common.client.shared.remote.RemoteMethod;

public interface WebMessageRemoteMethod extends RemoteMethod {

	int createMessage = 1002;
	
	int removeWebMessages = 1003;

	int createMessageForMany = 5001;

}
