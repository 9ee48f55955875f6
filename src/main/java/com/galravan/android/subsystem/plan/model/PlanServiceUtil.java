/*
 * Creates a fresh PlanClientAdapter per call, handed out as PlanServiceAsync.
 */
package com.galravan.android.subsystem.plan.model;

import com.galravan.common.client.subsystem.plan.model.PlanServiceAsync;

public class PlanServiceUtil {

    public static PlanServiceAsync newService() {
        return new PlanClientAdapter();
    }

}
