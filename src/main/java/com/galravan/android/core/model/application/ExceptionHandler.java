/*
 * Process-wide uncaught-exception handler that puts each throwable in a Bundle, keyed by
 * Throwable's class name, and sends it to one registered main-thread Handler. initialize installs
 * it as the default only when no ExceptionHandler is already installed. setMainThreadHandler
 * throws on a second call. If no handler is set, the exception is silently dropped.
 */
package com.galravan.android.core.model.application;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

public class ExceptionHandler implements Thread.UncaughtExceptionHandler {

	static protected Handler mainThreadHandler;

	public static void initialize(){
		if(Thread.getDefaultUncaughtExceptionHandler() instanceof ExceptionHandler == false){
			Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler());
		}
	}

	public static void setMainThreadHandler(Handler handler){
		if(mainThreadHandler != null) {
			throw new RuntimeException("mainThreadHandler already exists!");
		}
		mainThreadHandler = handler;
	}

	public ExceptionHandler() {
	}

	public void uncaughtException(Thread thread, Throwable ex) {
		/*
		 * 向主线程Handler发送消息
		 */
		if(mainThreadHandler != null){
			Message msg = new Message();
			Bundle bundle = new Bundle();
			bundle.putSerializable(Throwable.class.getName(), ex);
			msg.setData(bundle);
			// The crashing thread cannot go on looping, so on the handler's own thread the message
			// is dispatched directly instead of being queued.
			if(mainThreadHandler.getLooper().getThread() == thread){
				mainThreadHandler.dispatchMessage(msg);
			}else{
				mainThreadHandler.sendMessage(msg);
			}
		}
	}

}
