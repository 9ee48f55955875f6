/*
 * Callback that reports either a cancel or a submitted integer send way.
 */
package com.galravan.android.subsystem.activityorder.unit.listener;

public interface CartSendWayListener{
    void onCancel();
    void onSubmit(int sendWay);
}
