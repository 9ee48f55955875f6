/*
 * Factory that returns a new CreditClientAdapter as the credit service on each call.
 */
package com.galravan.android.subsystem.credit.model;

import com.galravan.common.client.subsystem.credit.model.CreditServiceAsync;

public class CreditServiceUtil {
    public static CreditServiceAsync newService() {
        return new CreditClientAdapter();
    }
}
