/*
 * Implements three service calls that the base adapter does not forward: creating a message for
 * one addressee, removing messages, and creating a message for many users. Each builds a Parameter
 * that names the service and a numeric operation code, packs the arguments into one JSON object
 * string, and starts an AsyncCall whose parse hook converts the response. Any exception thrown
 * while building or starting the call goes to the callback's onFailure and is not thrown to the
 * caller.
 */
package com.galravan.android.subsystem.webmessage.model;

import com.galravan.android.core.model.remote.AsyncCall;
import com.galravan.common.client.shared.remote.Parameter;
import com.galravan.common.client.subsystem.webmessage.model.WebMessageService;
import com.galravan.common.shared.json.Json;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import org.json.JSONObject;

import web.application.entity.Addressee;
import web.application.entity.User;
import web.application.entity.WebMessage;

class WebMessageClientAdapter extends AbstractWebMessageClientAdapter {

	@Override
	public void createMessage(Addressee addressee, WebMessage webMessage, int who,
			final AsyncCallback<Addressee> callback) {
		try {

			// The service class literal is used directly here, while the other two methods call
			// getServiceType, which this class inherits returning the same class.
			Parameter parameter = new Parameter(WebMessageService.class, 1002);

			JSONObject params = new JSONObject();
			// The addressee is serialised with Json here, while the message goes through the
			// inherited toJson helper.
			params.put("addressee", Json.newInstance().toJson(addressee));
			params.put("webMessage", toJson(webMessage));
			params.put("who", who);

			parameter.setValue(params.toString());

			AsyncCall<Addressee> asyncCall = new AsyncCall<Addressee>(parameter, callback) {

				@Override
				protected Addressee parse(String result) throws Exception {
					// The response is read as an Addressee, which matches the callback type, not
					// as a WebMessage.
					return parseEntityForAddressee(result);
				}

			};

			asyncCall.start();

		} catch (Exception e) {
			callback.onFailure(e);
		}
	}

	/**
	 * Reads a single Addressee from the response JSON.
	 */
	protected Addressee parseEntityForAddressee(String result){
		return Json.newInstance().fromJson(result, Addressee.class);
	}



	@Override
	public void removeWebMessages(List<WebMessage> entities, int who,
			final AsyncCallback<Void> callback) {
		try {

			Parameter parameter = new Parameter(getServiceType(), 1003);

			JSONObject params = new JSONObject();
			params.put("entities", toJson(entities));
			params.put("who", who);

			parameter.setValue(params.toString());

			AsyncCall<Void> asyncCall = new AsyncCall<Void>(parameter, callback) {

				@Override
				protected Void parse(String result) throws Exception {
					// The removal has no payload, so the response text is ignored and null serves
					// as the Void result.
					return null;
				}

			};

			asyncCall.start();

		} catch (Exception e) {
			callback.onFailure(e);
		}
	}

	@Override
	public void createMessageForMany(List<User> recipients, WebMessage webMessage, int who,
			final AsyncCallback<Void> callback) {
		try {

			Parameter parameter = new Parameter(getServiceType(), 5001);

			JSONObject params = new JSONObject();
			// The recipient list is serialised through toJsonForUsers, which subclasses may
			// override.
			params.put("recipients", toJsonForUsers(recipients));
			params.put("webMessage", toJson(webMessage));
			params.put("who", who);

			parameter.setValue(params.toString());

			AsyncCall<Void> asyncCall = new AsyncCall<Void>(parameter, callback) {

				@Override
				protected Void parse(String result) throws Exception {
					return null;
				}

			};

			asyncCall.start();

		} catch (Exception e) {
			callback.onFailure(e);
		}
	}

	/**
	 * Serialises the whole recipient list with Json into one string.
	 */
	protected String toJsonForUsers(List<User> recipients){
		return Json.newInstance().toJson(recipients);
	}



}
