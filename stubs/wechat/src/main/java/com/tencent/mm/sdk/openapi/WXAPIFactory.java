// Stand-in for the WeChat SDK (a billing service), which no registry serves. It never pays: a pay
// request ends with a failed result delivered to the app's IWXAPIEventHandler, never success.
package com.tencent.mm.sdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelpay.PayResp;

public class WXAPIFactory {

	static final String EXTRA_TYPE = "_wxapi_stand_in_type";
	static final String EXTRA_ERR_CODE = "_wxapi_stand_in_errcode";
	static final String EXTRA_ERR_STR = "_wxapi_stand_in_errstr";

	/** errCode of a failed request (the SDK's ERR_COMM). */
	static final int ERR_COMM = -1;

	public static IWXAPI createWXAPI(final Context context, String appId) {
		return new IWXAPI() {

			@Override
			public boolean registerApp(String appId) {
				return true;
			}

			/** Reports the pay API level, so the app goes on to send its pay request. */
			@Override
			public int getWXAppSupportAPI() {
				return 0x22000001;
			}

			/**
			 * Hands the result straight back to the app's entry activity
			 * (&lt;package&gt;.wxapi.WXPayEntryActivity), as WeChat does after a payment: the
			 * stand-in takes no money, so the result is always a failure.
			 */
			@Override
			public boolean sendReq(BaseReq req) {
				if (req == null) {
					return false;
				}
				Intent intent = new Intent();
				intent.setComponent(new ComponentName(context.getPackageName(), context.getPackageName() + ".wxapi.WXPayEntryActivity"));
				intent.putExtra(EXTRA_TYPE, req.getType());
				intent.putExtra(EXTRA_ERR_CODE, ERR_COMM);
				intent.putExtra(EXTRA_ERR_STR, "payment service not available");
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
				return true;
			}

			@Override
			public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
				if (intent == null || handler == null || intent.getIntExtra(EXTRA_TYPE, 0) != 5) {
					return false;
				}
				PayResp resp = new PayResp();
				resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, ERR_COMM);
				resp.errStr = intent.getStringExtra(EXTRA_ERR_STR);
				handler.onResp(resp);
				return true;
			}
		};
	}
}
