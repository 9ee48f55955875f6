/*
 * Factory returning a new ActivityAdClientAdapter on every call, typed as the async service
 * interface.
 */
package com.galravan.android.subsystem.activityad.model;

import com.galravan.common.client.subsystem.activityad.model.ActivityAdServiceAsync;

public class ActivityAdServiceUtil {

    public static ActivityAdServiceAsync newService() {
        return new ActivityAdClientAdapter();
    }

}
