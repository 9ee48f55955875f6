/*
 * Hands out a new item client adapter on each call, typed only as the async service interface.
 */
package com.galravan.android.subsystem.activityorderitem.model;

import com.galravan.common.client.subsystem.activityorderitem.model.ActivityOrderItemServiceAsync;

public class ActivityOrderItemServiceUtil {

    public static ActivityOrderItemServiceAsync newService() {
        return new ActivityOrderItemClientAdapter();
    }

}
