/*
 * Implements the user update call. It wraps the user as JSON under a "user" key in a Parameter for
 * the user service, then starts an asynchronous call whose reply body is ignored.
 */
package com.galravan.android.subsystem.user.model;

import com.galravan.android.core.model.remote.AsyncCall;
import com.galravan.common.client.shared.remote.Parameter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import org.json.JSONObject;

import web.application.entity.User;

class UserClientAdapter extends AbstractUserClientAdapter {


	@Override
	public void updateUser(User user, AsyncCallback<Void> callback) {
		try {
			Parameter value = new Parameter(getServiceType(), 1001);
			
			JSONObject jo = new JSONObject();
			jo.put("user", toJson(user));
			
			value.setValue(jo.toString());
			
			AsyncCall<Void> call = new AsyncCall<Void>(value, callback) {

				@Override
				protected Void parse(String string) throws Exception {
					// Update has no result, so the response text is discarded and the callback
					// receives null.
					return null;
				}

			};
			
			call.start();
			
		} catch (Exception e) {
			// Errors while building the request reach the caller through onFailure, the same path
			// as remote failures.
			callback.onFailure(e);
		}
	}

}
