/*
 * Returns a new OrderItemGenericFilter behind the OrderItemFilter interface on every call.
 */
package com.galravan.common.client.subsystem.orderitem.filter;

public class OrderItemFilterCreator {
    
    public static OrderItemFilter create() {
        return new OrderItemGenericFilter();
    }

}
