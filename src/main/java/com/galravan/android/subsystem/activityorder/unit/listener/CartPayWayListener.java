/*
 * Callback that reports either a cancel or a submitted integer pay way.
 */
package com.galravan.android.subsystem.activityorder.unit.listener;

public interface CartPayWayListener {
    void onCancel();
    void onSubmit(int payWay);
}
