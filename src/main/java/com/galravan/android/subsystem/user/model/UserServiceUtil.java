/*
 * Factory that returns a new UserClientAdapter as the user service on each call.
 */
package com.galravan.android.subsystem.user.model;

import com.galravan.common.client.subsystem.user.model.UserServiceAsync;

public class UserServiceUtil {

    public static UserServiceAsync newService() {
        return new UserClientAdapter();
    }

}
