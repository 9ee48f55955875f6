/*
 * RemoteCall that posts each outcome as a Message to its CallbackHandler, with the flag as what
 * and the data under the key result. The handler therefore handles it on its own thread, not on
 * the network thread.
 */
package com.galravan.android.core.model.remote;

import android.os.Bundle;
import android.os.Message;

import com.galravan.common.client.shared.remote.Parameter;

class DefaultRemoteCall<E> extends AbstractRemoteCall<E> {

    protected CallbackHandler<E> handler;

    public DefaultRemoteCall(Parameter p, CallbackHandler<E> h){
        parameter = p;
        handler = h;
    }

    protected void onResult(int flag, String data) {
        Message msg = new Message();
        msg.what = flag;
        Bundle b = new Bundle();
        b.putString("result", data);
        msg.setData(b);
        handler.sendMessage(msg);
    }

}
