/*
 * Receives a payment result through the IWXAPI SDK and turns it into screen feedback. initialize
 * builds the API from the client context's "appid" attribute and hands the launching intent to
 * handleIntent, which calls back into onReq or onResp on this activity. onResp acts only on
 * responses of type 5. It picks a toast by error code and always finishes itself. Success and
 * error paths also start the "AccountPlace" command's intent, while cancel re-enables the recharge
 * controls that AccountRecharge holds statically.
 */
package com.galravan.wxapi;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.account.unit.view.AccountRecharge;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends ActivityContext implements IWXAPIEventHandler{
	
	private IWXAPI api;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

	@Override
	protected void initialize() {

    	// The app id comes from the shared client context, so it has to be stored under "appid"
    	// before this activity initializes.
    	api = WXAPIFactory.createWXAPI(this, (String) getClientContext().getAttribute("appid"));
        api.handleIntent(getIntent(), this);
        
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp){
		// 5: pay response
		if (resp.getType() == 5) {
			switch (resp.errCode) {
			// Code 0 is the success path, as the recharge_success toast shows. It is the only
			// branch that also finishes the activity stored under the "context" attribute.
			case 0:
				try {
					// A failure to build or start the command intent is only logged, so the toast
					// and finish below still run.
					Command command = new Command(104, "AccountPlace", 1001);
					startActivity(command.getIntent());
				} catch (Exception e) {
					Log.v("sky", e.toString());
				}
				((ActivityContext) getClientContext().getAttribute("context")).finish();
				Toast.makeText(this, getResources().getString(R.string.recharge_success), Toast.LENGTH_LONG).show();
				finish();
				break;
			case -2:
				// Cancel does no navigation; it re-enables the button and spinner so the user can
				// start another recharge from the same screen.
				AccountRecharge.nextButton.setEnabled(true);
				AccountRecharge.amountSpinner.setEnabled(true);
				Toast.makeText(this, getResources().getString(R.string.recharge_cancel), Toast.LENGTH_LONG).show();
				finish();
				break;
			// Code -4 and every other code share the same body: they go to AccountPlace, show the
			// error toast, and leave the "context" activity open.
			case -4:
				try {
					Command command = new Command(104, "AccountPlace", 1001);
					startActivity(command.getIntent());
				} catch (Exception e) {
					Log.v("sky", e.toString());
				}
				Toast.makeText(this, getResources().getString(R.string.recharge_error), Toast.LENGTH_LONG).show();
				finish();
				break;
			default:
				try {
					Command command = new Command(104, "AccountPlace", 1001);
					startActivity(command.getIntent());
				} catch (Exception e) {
					Log.v("sky", e.toString());
				}
				Toast.makeText(this, getResources().getString(R.string.recharge_error), Toast.LENGTH_LONG).show();
				finish();
				break;
			}
		}
	}
}
