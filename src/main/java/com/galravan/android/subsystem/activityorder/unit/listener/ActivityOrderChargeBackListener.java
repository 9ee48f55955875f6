/*
 * Callback contract with two outcomes, cancel and success, neither carrying data.
 */
package com.galravan.android.subsystem.activityorder.unit.listener;

/**
 * 退款操作
 */
public interface ActivityOrderChargeBackListener{
    void onCancel();
    void onSuccess();
}
