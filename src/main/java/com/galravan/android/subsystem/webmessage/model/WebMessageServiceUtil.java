/*
 * Hands out a new WebMessageClientAdapter as the asynchronous web-message service on every call.
 */
package com.galravan.android.subsystem.webmessage.model;

import com.galravan.common.client.subsystem.webmessage.model.WebMessageServiceAsync;

/**
 * WebMessage服务工具类
 */
public class WebMessageServiceUtil {

    public static WebMessageServiceAsync newService() {
        return new WebMessageClientAdapter();
    }

}
