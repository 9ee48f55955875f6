/*
 * Adds to the remote plan operations a lookup of plans for a list of products on one day, limited
 * to the given dining types.
 */
package com.galravan.common.client.subsystem.plan.model;

import java.util.Date;
import java.util.List;

import web.application.entity.DiningType;
import web.application.entity.Plan;
import web.application.entity.Product;

public interface PlanService extends PlanRemoteService {

    List<Plan> findProductsPlanWithDiningTypes(List<Product> product, Date day, List<DiningType> diningTypes);

}
