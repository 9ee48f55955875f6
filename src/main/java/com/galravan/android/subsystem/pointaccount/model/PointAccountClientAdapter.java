/*
 * Sends the create-or-find request for a user's point account as an asynchronous remote call.
 */
package com.galravan.android.subsystem.pointaccount.model;

import com.galravan.android.core.model.remote.AsyncCall;
import com.galravan.common.client.shared.remote.Parameter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import org.json.JSONObject;

import web.application.entity.PointAccount;

class PointAccountClientAdapter extends AbstractPointAccountClientAdapter {

	@Override
	public void createOrFindPointAccountByUser(final int who,
			AsyncCallback<PointAccount> callback) {
		try {
			Parameter parameter = new Parameter(getServiceType(), 1001);
			JSONObject jsonObject = new JSONObject();
			// The body carries only who; for who 7 the value becomes {"who":7}.
			jsonObject.put("who", who);
			parameter.setValue(jsonObject.toString());
			// The reply JSON is parsed into a single PointAccount through parseEntity.
			AsyncCall<PointAccount> call = new AsyncCall<PointAccount>(parameter, callback) {
				@Override
				protected PointAccount parse(String json) throws Exception {
					return parseEntity(json);
				}
			};
			call.start();
		} catch (Exception e) {
			callback.onFailure(e);
		}
	}
	

}
