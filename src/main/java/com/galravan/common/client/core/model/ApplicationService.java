/*
 * Declares the synchronous GWT RPC call that loads a Global by its long id.
 */
package com.galravan.common.client.core.model;

import com.galravan.common.client.core.Global;
import com.google.gwt.user.client.rpc.RemoteService;

@SuppressWarnings("javadoc")
public interface ApplicationService extends RemoteService {

    Global loadGlobal(long globalId);

}
