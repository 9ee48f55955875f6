/*
 * Runnable remote call that takes a Parameter, where Util.newInstance builds the default form
 * bound to a CallbackHandler.
 */
package com.galravan.android.core.model.remote;

import com.galravan.common.client.shared.remote.Parameter;

public interface RemoteCall<R> extends Runnable {

	void setParameter(Parameter p);

	class Util {
		static public <R> RemoteCall<R> newInstance(Parameter p, CallbackHandler<R> h) {
			return new DefaultRemoteCall<R>(p, h);
		}
	}

}
