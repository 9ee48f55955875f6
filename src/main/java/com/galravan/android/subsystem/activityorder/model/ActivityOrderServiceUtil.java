/*
 * Factory that returns a new order service adapter on each call, typed only as its async
 * interface.
 */
package com.galravan.android.subsystem.activityorder.model;

import com.galravan.common.client.subsystem.activityorder.model.ActivityOrderServiceAsync;


public class ActivityOrderServiceUtil {

    public static ActivityOrderServiceAsync newService() {
        return new ActivityOrderClientAdapter();
    }
    
}
