/*
 * Factory whose create call returns a new OrderGenericFilter each time, typed as OrderFilter.
 */
package com.galravan.common.client.subsystem.order.filter;

/**
 * Создание фильтра Order.
 */
public class OrderFilterCreator {

    public static OrderFilter create() {
        return new OrderGenericFilter();
    }
}
