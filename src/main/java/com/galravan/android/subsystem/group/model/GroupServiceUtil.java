/*
 * Returns a new GroupClientAdapter as the group service on each call, so callers never see the
 * package-private class.
 */
package com.galravan.android.subsystem.group.model;

import com.galravan.common.client.subsystem.group.model.GroupServiceAsync;

public class GroupServiceUtil {

    public static GroupServiceAsync newService() {
        return new GroupClientAdapter();
    }

}
