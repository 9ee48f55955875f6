/*
 * Factory for the express-fee async service that returns a new client adapter on each call.
 */
package com.galravan.android.subsystem.expressfee.model;

import com.galravan.common.client.subsystem.expressfee.model.ExpressFeeServiceAsync;

public class ExpressFeeServiceUtil {

    public static ExpressFeeServiceAsync newService() {
        return new ExpressFeeClientAdapter();
    }

}
