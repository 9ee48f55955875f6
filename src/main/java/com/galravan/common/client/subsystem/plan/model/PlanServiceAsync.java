/*
 * Callback-based form of PlanService. The added lookup takes the same product list, day and dining
 * types, and hands the matching plans to an AsyncCallback.
 */
package com.galravan.common.client.subsystem.plan.model;

import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.Date;
import java.util.List;

import web.application.entity.DiningType;
import web.application.entity.Plan;
import web.application.entity.Product;

public interface PlanServiceAsync extends PlanRemoteServiceAsync {

    void findProductsPlanWithDiningTypes(List<Product> product, Date day, List<DiningType> diningTypes, AsyncCallback<List<Plan>> callback);

}
