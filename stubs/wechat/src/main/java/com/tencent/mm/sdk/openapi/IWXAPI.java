// Stand-in for the WeChat SDK (a billing service), which no registry serves. It never pays: a pay
// request ends with a failed result delivered to the app's IWXAPIEventHandler, never success.
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {

	boolean registerApp(String appId);

	int getWXAppSupportAPI();

	boolean sendReq(BaseReq req);

	boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
