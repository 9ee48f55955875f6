/*
 * Implements the user credit service operations that go beyond plain queries, one method per
 * remote operation. Each method builds a Parameter from the service type and a fixed operation
 * number from 1001 to 1010. It puts the arguments into a JSONObject under fixed key names and sets
 * that object's string form as the parameter value. It then starts an AsyncCall whose parse method
 * turns the response text into the callback's result type.
 */
package com.galravan.android.subsystem.usercredit.model;

import com.galravan.android.core.model.remote.AsyncCall;
import com.galravan.common.client.shared.remote.Parameter;
import com.galravan.common.shared.json.Json;
import com.google.gwt.user.client.rpc.AsyncCallback;

import org.json.JSONObject;

import web.application.entity.UserCredit;

/*
 * 用户信用子系统    客户端访问适配   远程服务
 */
public class UserCreditClientAdapter extends AbstractUserCreditClientAdapter {

	@Override
	public void existAuthorizeMobile(long creditId, String mobile, AsyncCallback<Integer> callback) {
		try {
			// The service type and the number 1001 together identify this operation. Each method
			// in this class uses a different number, so reusing one would send the request to
			// another operation.
			Parameter parameter = new Parameter(getServiceType(), 1001);
			JSONObject json = new JSONObject();
			json.put("creditId",creditId);
			// The key names are part of the request format. For example, creditId 5 and mobile "x"
			// give a value holding "creditId":5 and "mobile":"x".
			json.put("mobile",mobile);
			parameter.setValue(json.toString());
			AsyncCall<Integer> call = new AsyncCall<Integer>(parameter, callback) {
				
				@Override
				protected Integer parse(String json) throws Exception {
					// The response body holds a single number, which is parsed as an Integer for
					// the callback.
					return Json.newInstance().fromJson(json, Integer.class);
				}
			};
			// Nothing is sent until start is called. The callback receives the result of parse, or
			// the failure that AsyncCall reports.
			call.start();
		} catch (Exception e) {
		}
		
	}

	@Override
	public void createUserMobileAuthorize(UserCredit userCredit, String mobile, String mobileCreditContent, AsyncCallback<UserCredit> callback) {
		try {
			Parameter parameter = new Parameter(getServiceType(), 1002);
			JSONObject json = new JSONObject();
			// The entity is nested as the JSON produced by the inherited toJson, not as a string
			// field.
			json.put("userCredit",toJson(userCredit));
			json.put("mobile",mobile);
			json.put("mobileCreditContent",mobileCreditContent);
			parameter.setValue(json.toString());
			AsyncCall<UserCredit> call = new AsyncCall<UserCredit>(parameter, callback) {
				
				@Override
				protected UserCredit parse(String json) throws Exception {
					// Reuses the inherited parseEntity, so the response must be the JSON of a
					// single UserCredit.
					return parseEntity(json);
				}
			};
			call.start();
		} catch (Exception e) {
		}
		
	}

	@Override
	public void updateUserMobileAuthorize(UserCredit userCredit, String strSubject, String authorizeMessage, AsyncCallback<UserCredit> callback) {
		try {
			Parameter parameter = new Parameter(getServiceType(), 1003);
			JSONObject json = new JSONObject();
			json.put("userCredit",toJson(userCredit));
			json.put("strSubject",strSubject);
			json.put("authorizeMessage",authorizeMessage);
			parameter.setValue(json.toString());
			AsyncCall<UserCredit> call = new AsyncCall<UserCredit>(parameter, callback) {
				
				@Override
				protected UserCredit parse(String json) throws Exception {
					return parseEntity(json);
				}
			};
			call.start();
		} catch (Exception e) {
		}
		
	}

	@Override
	public void existAuthorizeMail(long creditId, String mail, AsyncCallback<Integer> callback) {
		try {
			// Uses the same request shape as existAuthorizeMobile, with the key "mail" in place of
			// "mobile" and operation 1004.
			Parameter parameter = new Parameter(getServiceType(), 1004);
			JSONObject json = new JSONObject();
			json.put("creditId",creditId);
			json.put("mail",mail);
			parameter.setValue(json.toString());
			AsyncCall<Integer> call = new AsyncCall<Integer>(parameter, callback) {
				
				@Override
				protected Integer parse(String json) throws Exception {
					return Json.newInstance().fromJson(json, Integer.class);
				}
			};
			call.start();
		} catch (Exception e) {
		}
		
	}

	@Override
	public void createUserMailAuthorize(UserCredit userCredit, String email, AsyncCallback<UserCredit> callback) {
		try {
			Parameter parameter = new Parameter(getServiceType(), 1005);
			JSONObject json = new JSONObject();
			json.put("userCredit",toJson(userCredit));
			json.put("email",email);
			parameter.setValue(json.toString());
			AsyncCall<UserCredit> call = new AsyncCall<UserCredit>(parameter, callback) {
				
				@Override
				protected UserCredit parse(String json) throws Exception {
					return parseEntity(json);
				}
			};
			call.start();
		} catch (Exception e) {
		}
		
	}

	@Override
	public void sendUserMailAuthorize(String email, String strSubject, String sendMailHtml, AsyncCallback<Void> callback) {
		try {
			Parameter parameter = new Parameter(getServiceType(), 1006);
			JSONObject json = new JSONObject();
			json.put("email",email);
			json.put("strSubject",strSubject);
			json.put("sendMailHtml",sendMailHtml);
			parameter.setValue(json.toString());
			AsyncCall<Void> call = new AsyncCall<Void>(parameter, callback) {
				
				@Override
				protected Void parse(String json) throws Exception {
					// The response body is ignored, and the callback receives null once the call
					// completes.
					return null;
				}
			};
			call.start();
		} catch (Exception e) {
			 // An exception while building or starting the call is passed to the callback as a
			 // failure.
			 callback.onFailure(e);
		}
		
	}

	@Override
	public void updateUserMailAuthorize(UserCredit userCredit, String strSubject, String authorizeMessage, AsyncCallback<UserCredit> callback) {
		try {
			Parameter parameter = new Parameter(getServiceType(), 1007);
			JSONObject json = new JSONObject();
			json.put("userCredit",toJson(userCredit));
			json.put("strSubject",strSubject);
			json.put("authorizeMessage",authorizeMessage);
			parameter.setValue(json.toString());
			AsyncCall<UserCredit> call = new AsyncCall<UserCredit>(parameter, callback) {
				
				@Override
				protected UserCredit parse(String json) throws Exception {
					return parseEntity(json);
				}
			};
			call.start();
		} catch (Exception e) {
		}
		
	}

	@Override
	public void changeByUserMobile(UserCredit userCredit, String mobile, String mobileCreditContent, AsyncCallback<UserCredit> callback) {
		try {
			Parameter parameter = new Parameter(getServiceType(), 1008);
			JSONObject json = new JSONObject();
			json.put("userCredit",toJson(userCredit));
			json.put("mobile",mobile);
			json.put("mobileCreditContent",mobileCreditContent);
			parameter.setValue(json.toString());
			AsyncCall<UserCredit> call = new AsyncCall<UserCredit>(parameter, callback) {
				
				@Override
				protected UserCredit parse(String json) throws Exception {
					return parseEntity(json);
				}
			};
			call.start();
		} catch (Exception e) {
		}
		
	}

	@Override
	public void changeByUserMail(UserCredit userCredit, String email, AsyncCallback<UserCredit> callback) {
		try {
			// Mirrors createUserMailAuthorize in its keys but uses operation 1009.
			Parameter parameter = new Parameter(getServiceType(), 1009);
			JSONObject json = new JSONObject();
			json.put("userCredit",toJson(userCredit));
			json.put("email",email);
			parameter.setValue(json.toString());
			AsyncCall<UserCredit> call = new AsyncCall<UserCredit>(parameter, callback) {
				
				@Override
				protected UserCredit parse(String json) throws Exception {
					return parseEntity(json);
				}
			};
			call.start();
		} catch (Exception e) {
		}
		
	}

	@Override
	public void findUserCredit(int who, AsyncCallback<UserCredit> callback) {
		try {
			Parameter parameter = new Parameter(getServiceType(), 1010);
			JSONObject json = new JSONObject();
			// who is the only argument and is sent as a number under the key "who".
			json.put("who",who);
			parameter.setValue(json.toString());
			AsyncCall<UserCredit> call = new AsyncCall<UserCredit>(parameter, callback) {
				
				@Override
				protected UserCredit parse(String json) throws Exception {
					return parseEntity(json);
				}
			};
			call.start();
		} catch (Exception e) {
		}
		
	}

}
