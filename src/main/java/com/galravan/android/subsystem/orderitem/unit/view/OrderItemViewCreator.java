/*
 * Builds the view for an order item.
 */
package com.galravan.android.subsystem.orderitem.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.orderitem.unit.OrderItemView;

public class OrderItemViewCreator {

  /**
   * The command is ignored, and every call returns a new OrderItemUI.
   */
  public static OrderItemView create(ActivityContext context, Command command) {

    return new OrderItemUI(context);

  }

}
