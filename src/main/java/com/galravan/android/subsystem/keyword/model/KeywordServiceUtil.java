/*
 * Factory that returns a new keyword client adapter on every call.
 */
package com.galravan.android.subsystem.keyword.model;

import com.galravan.common.client.subsystem.keyword.model.KeywordServiceAsync;

public class KeywordServiceUtil {

    public static KeywordServiceAsync newService() {
        return new KeywordClientAdapter();
    }
}
