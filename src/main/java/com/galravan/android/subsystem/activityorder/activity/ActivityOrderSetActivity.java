package com.galravan.android.subsystem.activityorder.activity;

/**
 * 标识 参数集合的Activity.
 * 
 */
public class ActivityOrderSetActivity extends
        AbstractActivityOrderSetActivity {

}
