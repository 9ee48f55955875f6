/*
 * Declares two int message codes for order item sets, one for the detail page and one for order
 * item detail, as an extension of the shared What code set.
 */
package com.galravan.android.subsystem.orderitem.set;

import com.galravan.common.shared.command.What;

public interface OrderItemSetWhat extends What {

    /**
     * 详情页
     */
    public static final int detail = 10001;

    /**
     * 订单项详情
     */
    public static final int OrderItemDetail =21532;

}
