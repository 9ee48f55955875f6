/*
 * Declares an order item code set that adds nothing to What.
 */
package com.galravan.android.subsystem.orderitem.unit;

import com.galravan.common.shared.command.What;

public interface OrderItemWhat extends What {

}
