/*
 * Factory that returns a new WebMessageGenericFilter, typed as WebMessageFilter, on each call.
 */
package com.galravan.common.client.subsystem.webmessage.filter;

public class WebMessageFilterCreator {

    public static WebMessageFilter create() {
        return new WebMessageGenericFilter();
    }

}
