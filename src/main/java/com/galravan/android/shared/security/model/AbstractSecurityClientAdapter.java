/*
 * Client side of the asynchronous security service. Each method packs its arguments into a JSON
 * object and stores its text as the value of a Parameter built from SecurityService and a fixed
 * number. It then starts an AsyncCall whose parse method turns the reply text into the callback's
 * type. Boolean and ClientSession replies are decoded with Json, while Void replies ignore the
 * body and yield null. Any exception thrown while the request is being built goes to the caller's
 * onFailure, so setup errors reach the callback instead of being thrown.
 */
package com.galravan.android.shared.security.model;

import com.galravan.android.core.model.remote.AsyncCall;
import com.galravan.common.client.core.ClientSession;
import com.galravan.common.client.shared.remote.Parameter;
import com.galravan.common.client.shared.security.SecurityService;
import com.galravan.common.client.shared.security.SecurityServiceAsync;
import com.galravan.common.shared.json.Json;
import com.google.gwt.user.client.rpc.AsyncCallback;

import org.json.JSONObject;

abstract class AbstractSecurityClientAdapter implements SecurityServiceAsync {

	@Override
	public void check(String userName, AsyncCallback<Boolean> async) {
		try {
			Parameter parameter = new Parameter(
					SecurityService.class, 1011);
			// For a user name of demo, the payload text is {"userName":"demo"}.
			JSONObject jo;
			jo = new JSONObject();
			jo.put("userName", userName);
			parameter.setValue(jo.toString());
			
			// The anonymous subclass only defines how the reply is parsed, and start launches the
			// call with the same callback.
			new AsyncCall<Boolean>(parameter, async) {
				@Override
				protected Boolean parse(String result) throws Exception {
					return Json.newInstance().fromJson(result, Boolean.class);
				}
			}.start();
		} catch (Exception e) {
			// This catches JSON building errors and anything thrown by Parameter or start, and
			// reports them through the callback.
			async.onFailure(e);
		}
	}

	@Override
	public void checkEmail(String email, AsyncCallback<Boolean> async) {
		try {
			Parameter parameter = new Parameter(
					SecurityService.class, 1012);
			JSONObject jo;
			jo = new JSONObject();
			// Same shape as check, but keyed by email instead of user name.
			jo.put("email", email);
			parameter.setValue(jo.toString());
			
			new AsyncCall<Boolean>(parameter, async) {
				@Override
				protected Boolean parse(String result) throws Exception {
					return Json.newInstance().fromJson(result, Boolean.class);
				}
			}.start();
		} catch (Exception e) {
			async.onFailure(e);
		}
	}

	@Override
	public void createUser(String userName, String password, String email,
			AsyncCallback<ClientSession> async) {
		try {
			Parameter parameter = new Parameter(
					SecurityService.class, 1013);
			JSONObject jo;
			jo = new JSONObject();
			// All three fields go into one JSON object, so a null email is sent under the same
			// object as the credentials.
			jo.put("userName", userName);
			jo.put("password", password);
			jo.put("email", email);
			parameter.setValue(jo.toString());
			
			new AsyncCall<ClientSession>(parameter, async) {
				@Override
				protected ClientSession parse(String result) throws Exception {
					// A successful reply is decoded into the ClientSession for the newly created
					// account.
					return Json.newInstance().fromJson(result, ClientSession.class);
				}
			}.start();
		} catch (Exception e) {
			async.onFailure(e);
		}
	}

	@Override
	public void forgetPassword(String userName, AsyncCallback<Void> async) {
		try {
			Parameter parameter = new Parameter(
					SecurityService.class, 1016);
			JSONObject jo;
			jo = new JSONObject();
			jo.put("userName", userName);
			parameter.setValue(jo.toString());
			
			new AsyncCall<Void>(parameter, async) {
				@Override
				protected Void parse(String result) throws Exception {
					// The reply body is discarded and the callback receives null.
					return null;
				}
			}.start();
		} catch (Exception e) {
			async.onFailure(e);
		}
	}

	@Override
	public void load(AsyncCallback<ClientSession> async) {
		try {
			// No payload is set, so this Parameter carries only the class and the number.
			Parameter parameter = new Parameter(
					SecurityService.class, 1010);
			new AsyncCall<ClientSession>(parameter, async) {
				@Override
				protected ClientSession parse(String result) throws Exception {
					return Json.newInstance().fromJson(result, ClientSession.class);
				}
			}.start();
		} catch (Exception e) {
			async.onFailure(e);
		}
	}

	@Override
	public void login(String userName, String password,
			AsyncCallback<ClientSession> async) {
		try {
			Parameter parameter = new Parameter(
					SecurityService.class, 1014);
			JSONObject jo;
			jo = new JSONObject();
			// The credentials travel as plain fields in the JSON text, and the reply is decoded
			// into a ClientSession as in createUser.
			jo.put("userName", userName);
			jo.put("password", password);
			parameter.setValue(jo.toString());
			
			new AsyncCall<ClientSession>(parameter, async) {
				@Override
				protected ClientSession parse(String result) throws Exception {
					return Json.newInstance().fromJson(result, ClientSession.class);
				}
			}.start();
		} catch (Exception e) {
			async.onFailure(e);
		}
	}

	@Override
	public void logout(AsyncCallback<Void> async) {
		try {
			// Like load, this call sends no value, and its reply is ignored by parse.
			Parameter parameter = new Parameter(
					SecurityService.class, 1015);
			new AsyncCall<Void>(parameter, async) {
				@Override
				protected Void parse(String result) throws Exception {
					return null;
				}
			}.start();
		} catch (Exception e) {
			async.onFailure(e);
		}
	}

	@Override
	public void updatePassword(String oldPassword, String newPassword,
			AsyncCallback<Void> async) {
		try {
			Parameter parameter = new Parameter(
					SecurityService.class, 1017);
			JSONObject jo;
			jo = new JSONObject();
			// Only the old and new passwords are sent, with no user name in the payload.
			jo.put("oldPassword", oldPassword);
			jo.put("newPassword", newPassword);
			parameter.setValue(jo.toString());
			
			new AsyncCall<Void>(parameter, async) {
				@Override
				protected Void parse(String result) throws Exception {
					return null;
				}
			}.start();
		} catch (Exception e) {
			async.onFailure(e);
		}
	}

}
