/*
 * Runs one remote call on a new thread and passes the parsed reply to the callback through a
 * CallbackHandler whose parseResult defers to parse. Because that handler is created inside start,
 * start needs a thread with a Looper, and the callback runs on that thread.
 */
package com.galravan.android.core.model.remote;

import com.galravan.common.client.shared.remote.Parameter;
import com.google.gwt.user.client.rpc.AsyncCallback;

public abstract class AsyncCall<R> {

	protected Parameter parameter;
	protected AsyncCallback<R> callback;

	public AsyncCall(Parameter p, AsyncCallback<R> cb) {
		parameter = p;
		callback = cb;
	}

	abstract protected R parse(String result) throws Exception;

	public void start() {
		CallbackHandler<R> handler = new CallbackHandler<R>(callback) {
			@Override
			protected R parseResult(String result) throws Exception {
				return parse(result);
			}
		};

		RemoteCall<R> call = RemoteCall.Util.newInstance(parameter, handler);
		new Thread(call).start();
	}

}
