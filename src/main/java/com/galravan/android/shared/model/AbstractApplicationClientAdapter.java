/*
 * Client side of the application service: loadGlobal packs the client time into a JSON request,
 * sends it through AsyncCall and turns the reply text into a Global. Errors raised while preparing
 * the request go to the callback instead of being thrown.
 */
package com.galravan.android.shared.model;

import com.galravan.android.core.model.remote.AsyncCall;
import com.galravan.common.client.core.Global;
import com.galravan.common.client.core.model.ApplicationService;
import com.galravan.common.client.core.model.ApplicationServiceAsync;
import com.galravan.common.client.shared.remote.Parameter;
import com.galravan.common.shared.json.Json;
import com.google.gwt.user.client.rpc.AsyncCallback;

import org.json.JSONObject;

public abstract class AbstractApplicationClientAdapter implements
		ApplicationServiceAsync {

	@Override
	public void loadGlobal(final long clientTime, final AsyncCallback<Global> callback) {

		try {

			// Unlike the entity adapters, the service type here is fixed rather than supplied by a
			// subclass.
			Parameter parameter = new Parameter(ApplicationService.class,
					1010);

			JSONObject jo = new JSONObject();

			jo.put("clientTime", clientTime);

			parameter.setValue(jo.toString());

			new AsyncCall<Global>(parameter, callback) {

				@Override
				protected Global parse(String string) throws Exception {

					// The reply text is mapped onto Global by Json.
					return Json.newInstance().fromJson(string, Global.class);

				}

			}.start();

		}
		
		catch (Exception e) {
			callback.onFailure(e);
		}

	}

}
