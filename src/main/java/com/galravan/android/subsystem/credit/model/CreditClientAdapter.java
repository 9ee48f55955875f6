/*
 * Adds the findHasCredits query to the credit adapter. It sends a JSON object holding the argument
 * under "type" through an AsyncCall and parses the reply with the inherited list parser.
 */
package com.galravan.android.subsystem.credit.model;

import com.galravan.android.core.model.remote.AsyncCall;
import com.galravan.common.client.shared.remote.Parameter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import web.application.entity.Credit;

public class CreditClientAdapter extends AbstractCreditClientAdapter {

    @Override
    public void findHasCredits(int t, AsyncCallback<List<Credit>> callback) {
        try {
            Parameter parameter = new Parameter(getServiceType(), 1000);
            JSONObject json = new JSONObject();
            json.put("type", t);
            parameter.setValue(json.toString());
            
            AsyncCall<List<Credit>> call = new AsyncCall<List<Credit>>(parameter, callback) {
                
                @Override
                protected List<Credit> parse(String json) throws Exception {
                    // The qualified this reaches the outer adapter's parseEntities from inside the
                    // anonymous AsyncCall.
                    return CreditClientAdapter.this.parseEntities(json);
                }
            };
            
            call.start();
            
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
