/*
 * Hands out a new user-log client adapter as the asynchronous service on each call.
 */
package com.galravan.android.subsystem.userlog.model;

import com.galravan.common.client.subsystem.userlog.model.UserLogServiceAsync;

public class UserLogServiceUtil {
  public static UserLogServiceAsync newService() {
    return new UserLogClientAdapter();
  }

}
