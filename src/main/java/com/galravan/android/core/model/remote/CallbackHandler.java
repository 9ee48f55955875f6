/*
 * Handler that turns a remote call's message into a callback on the handler's thread. A negative
 * what means the result string holds a server exception; any other value sends it to the subclass
 * parser. Any exception thrown while parsing, or inside onSuccess, goes to onFailure.
 */
package com.galravan.android.core.model.remote;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.galravan.common.client.core.ExceptionUtil;
import com.google.gwt.user.client.rpc.AsyncCallback;

public abstract class CallbackHandler<E> extends Handler {

	protected AsyncCallback<E> callback;

	public CallbackHandler(AsyncCallback<E> callback) {
		this.callback = callback;
	}

	@Override
	public void handleMessage(Message msg) {
		onResult(msg);
	}

	protected void onResult(Message msg) {
		try{
			String result = msg.getData().getString("result");
			if(msg.what < 0){
                Throwable caught = parseException(result);
				callback.onFailure(caught);
			}else{
				E r = parseResult(result);
				callback.onSuccess(r);
			}
		}catch (Exception e) {
			Log.e("CallbackHandler", e.getClass().getName() + ":" + e.getMessage());
			callback.onFailure(e);
		}
	}

    protected Throwable parseException(String json) {
        Throwable result;
        try {
            Class<?> type = ExceptionUtil.parseType(json);
            String info = ExceptionUtil.parseInfo(json);
            // A missing or non-Throwable type becomes a generic Exception that carries the type
            // name and the info text.
            if (type == null || !Throwable.class.isAssignableFrom(type)) {
                result = new Exception(" Server Exception >> \n" + ExceptionUtil.parseTypeName(json) + " : " + info);
            } else {
                try {
                    // A String constructor is preferred so the server's message is kept; without
                    // one, the no-argument constructor is used and the message is lost.
                    result = (Throwable) type.getConstructor(String.class).newInstance(info);
                } catch (NoSuchMethodException e) {
                    result = (Throwable) Class.forName(type.getName()).newInstance();
                }
            }
        } catch (Exception e) {
            // A failure while rebuilding the exception is itself reported as the cause.
            result = e;
        }

        return result;
    }

	abstract protected E parseResult(String result) throws Exception;

}
