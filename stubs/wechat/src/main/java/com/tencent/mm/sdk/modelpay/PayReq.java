// Stand-in for the WeChat SDK (a billing service), which no registry serves. It never pays: a pay
// request ends with a failed result delivered to the app's IWXAPIEventHandler, never success.
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class PayReq extends BaseReq {

	public String appId;
	public String partnerId;
	public String prepayId;
	public String nonceStr;
	public String timeStamp;
	public String packageValue;
	public String sign;

	@Override
	public int getType() {
		return 5;
	}
}
