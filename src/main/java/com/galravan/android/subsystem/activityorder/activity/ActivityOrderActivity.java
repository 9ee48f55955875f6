package com.galravan.android.subsystem.activityorder.activity;

/**
 * 标识 View的Activity.
 * 
 */
public class ActivityOrderActivity extends AbstractActivityOrderActivity {

}
