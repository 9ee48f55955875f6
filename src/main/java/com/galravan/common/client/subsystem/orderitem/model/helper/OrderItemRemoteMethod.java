/*
 * Empty marker subtype of RemoteMethod for order items that adds no members.
 */
package com.galravan.common.client.subsystem.orderitem.model.helper;

import com.galravan.common.client.shared.remote.RemoteMethod;

public interface OrderItemRemoteMethod extends RemoteMethod{
}
