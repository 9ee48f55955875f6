/*
 * Declares the blocking form of the remote order service. It offers paged lookups by conditions or
 * by filter with a mode flag, matching counts, and loading one Order by id, on top of the shared
 * Model contract for Order.
 */
package com.galravan.common.client.subsystem.order.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.order.filter.OrderConditions;
import com.galravan.common.client.subsystem.order.filter.OrderFilter;

import java.util.List;

import web.application.entity.Order;

public interface OrderRemoteService extends Model<Order> {

    public List<Order> find(OrderConditions conditions, int start, int count, int mode) throws Exception;
    public List<Order> find(OrderFilter filter, int start, int count, int mode) throws Exception;

    public int findCount(OrderConditions conditions, int mode) throws Exception;
    public int findCount(OrderFilter filter, int mode) throws Exception;

    public Order load(Long id, int mode);

}
