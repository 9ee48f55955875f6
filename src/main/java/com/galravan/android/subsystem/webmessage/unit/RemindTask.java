/*
 * Timer task that shows the Toast it was given each time it runs.
 */
package com.galravan.android.subsystem.webmessage.unit;

import android.widget.Toast;

import java.util.TimerTask;

public class RemindTask extends TimerTask {
    Toast toast = null;

    public RemindTask(Toast toast) {
	this.toast = toast;
    }

    @Override
    public void run() {
	toast.show();
    }
}
