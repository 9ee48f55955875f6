/*
 * Extends the result callback with a hook for addressee results that carries a refresh flag.
 */
package com.galravan.android.subsystem.webmessage.set;

import com.galravan.common.client.core.ResultCallback;

public interface ResultCallbackForWebMessage extends ResultCallback {
	void onResultForAddressee(Object result,Boolean refresh);
}
