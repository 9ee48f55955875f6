/*
 * Async GWT RPC twin of ApplicationService; the Global arrives in the callback, not as a return
 * value.
 */
package com.galravan.common.client.core.model;

import com.galravan.common.client.core.Global;
import com.google.gwt.user.client.rpc.AsyncCallback;

public interface ApplicationServiceAsync {

    void loadGlobal(long globalId, AsyncCallback<Global> callback);

}
