/*
 * Callback that receives either a cancel or two submitted strings, data and time.
 */
package com.galravan.android.subsystem.activityorder.unit.listener;

public interface CartDateAndTimeListener{
    void onCancel();
    void onSubmit(String data, String time);
}
