/*
 * A TimerTask that shows the Toast given at construction each time the timer runs it.
 */
package com.galravan.android.subsystem.giftrecipient.set.view;

import android.widget.Toast;

import java.util.TimerTask;

//定义自己的TimeTask，来显示Toast
public class RemindTask extends TimerTask {
	Toast toast;
	public RemindTask(Toast toast){
		this.toast=toast;
	}
	@Override
	public void run() {
		toast.show();
	}
}
