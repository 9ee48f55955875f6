/*
 * Factory that returns a new user role client adapter as the async service on each call.
 */
package com.galravan.android.subsystem.userrole.model;

import com.galravan.common.client.subsystem.userrole.model.UserRoleServiceAsync;

public class UserRoleServiceUtil {

    public static UserRoleServiceAsync newService() {
        return new UserRoleClientAdapter();
    }

}
