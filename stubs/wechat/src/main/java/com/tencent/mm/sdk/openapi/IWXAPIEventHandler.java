// Stand-in for the WeChat SDK (a billing service), which no registry serves. It never pays: a pay
// request ends with a failed result delivered to the app's IWXAPIEventHandler, never success.
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {

	void onReq(BaseReq req);

	void onResp(BaseResp resp);
}
