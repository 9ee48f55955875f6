// Stand-in for the WeChat SDK (a billing service), which no registry serves. It never pays: a pay
// request ends with a failed result delivered to the app's IWXAPIEventHandler, never success.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {

	public int errCode;

	public String errStr;

	public abstract int getType();
}
